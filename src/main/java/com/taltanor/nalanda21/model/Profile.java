/*
 * Carries a member's profile, parsed by Gson from the JSON keys named in @SerializedName, and it
 * can pass between Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order, each as a string except Family_Flg, which goes as an int. CREATOR rebuilds an
 * instance through the protected Parcel constructor. Some fields are public and read directly,
 * while the others are private behind getters.
 */
package com.taltanor.nalanda21.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Java rather than Kotlin: callers read both Gender (the field) and gender (getGender()), and two
 * Kotlin properties with those names would compile to the same getGender().
 */
public class Profile implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Designation")
    private String designation;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("AgencyName")
    private String agencyName;
    @SerializedName("Gender")
    public String Gender;
    @SerializedName("DOB")
    public String DOB;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    /**
     * As a primitive int, this field stays 0 when the JSON has no Family_Flg key.
     */
    @SerializedName("Family_Flg")
    public int Family_Flg;
    @SerializedName("PersonalDetAppoveFlag")
    public String PersonalDetAppoveFlag;
    @SerializedName("User_Type")
    public String user_Type;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Profile(Parcel in) {
        // Each read must match writeToParcel in both position and type. Changing one line, such as
        // reading Family_Flg as a string, shifts every later field.
        name = in.readString();
        designation = in.readString();
        clubName = in.readString();
        agencyName = in.readString();
        Gender = in.readString();
        DOB = in.readString();
        phoneNumber = in.readString();
        Family_Flg = in.readInt();
        PersonalDetAppoveFlag = in.readString();
        user_Type = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getClubName() {
        return clubName;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getGender() {
        return Gender;
    }

    public String getDOB() {
        return DOB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(clubName);
        dest.writeString(agencyName);
        dest.writeString(Gender);
        dest.writeString(DOB);
        dest.writeString(phoneNumber);
        dest.writeInt(Family_Flg);
        dest.writeString(PersonalDetAppoveFlag);
        dest.writeString(user_Type);
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
