/*
 * Binds a Profile to the profile form, writing the agency name, club name, designation, date of
 * birth, gender and a prefixed name into six EditText views, while the other views of the layout
 * are only exposed as fields. Setting the profile through setProfileview or setVariable marks a
 * dirty bit and asks for a rebind, and executeBindings later takes and clears those bits and
 * writes the text. After construction, every read or write of mDirtyFlags happens inside a block
 * synchronized on this, so a setter on one thread and the binding pass on another never lose a
 * bit.
 */
package com.taltanor.nalanda21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltanor.nalanda21.model.Profile;

public class ContentProfileBindingImpl extends ContentProfileBinding {

    /**
     * Null because this layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array, so
     * mapBindings puts them at indices 7 to 21; slots 0 to 6 hold the ScrollView root and the six
     * bound EditTexts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView5, 7);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.tvTitle, 8);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView, 9);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView1, 10);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView2, 11);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView3, 12);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.rlGender, 13);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.ivEdit, 14);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView4, 15);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.rlDOB, 16);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.ivDobEdit, 17);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.tvUploadVideo, 18);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.btSkip, 19);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.textView7, 20);
        sViewsWithIds.put(com.taltanor.nalanda21.R.id.tv_ag_approveBasic, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Bit 0x1 marks a new profile and bit 0x2 marks a full rebind; the constructor replaces the
     * starting -1 with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array of 22 views, finding bound views by
        // their tags and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ContentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to do; each cast needs the layout to hold exactly that view
        // type at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[19] //btSkip
                , (android.widget.EditText) bindings[6] //etAGName
                , (android.widget.EditText) bindings[3] //etClubName
                , (android.widget.EditText) bindings[2] //etDesignation
                , (android.widget.EditText) bindings[5] // etDob
                , (android.widget.EditText) bindings[4] //etGender
                , (android.widget.EditText) bindings[1] //etName
                , (android.widget.ImageView) bindings[17] //ivDobEdit
                , (android.widget.ImageView) bindings[14] //ivEdit
                , (android.widget.LinearLayout) bindings[16] //rlDOB
                , (android.widget.LinearLayout) bindings[13] //rlGender
                , (android.widget.TextView) bindings[9] // textView
                , (android.widget.TextView) bindings[10] //textView1
                , (android.widget.TextView) bindings[11] // textView2
                , (android.widget.TextView) bindings[12] //textView3
                , (android.widget.TextView) bindings[15] //textView4
                , (android.widget.Button) bindings[20] //textView7
                , (android.widget.TextView) bindings[21] //tv_ag_approveBasic
                , (android.widget.TextView) bindings[8] //tvTitle
                , (android.widget.TextView) bindings[18] //tvUploadVideo
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views, so they carry no leftover
        // tag values.
        this.etAGName.setTag(null);
        this.etClubName.setTag(null);
        this.etDesignation.setTag(null);
        this.etDob.setTag(null);
        this.etGender.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so the root can later be looked up to get the
        // binding back.
        setRootTag(root);
        // Forces the first binding pass to write all six fields even if no profile is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which can drop a pending 0x1; this does not change the
            // result, because executeBindings handles both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the profile variable; any other id returns false so the caller knows this
        // binding has no such variable, and a non-Profile object under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setProfileview((com.taltanor.nalanda21.model.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileview(@Nullable Profile Profileview) {
        this.mProfileview = Profileview;
        synchronized (this) {
            // Sets the flag under the lock before requesting the rebind, so the pass that runs is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1, the profile, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets new bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rtnProfileviewName = null;
        com.taltanor.nalanda21.model.Profile profileview = mProfileview;
        java.lang.String profileviewAgencyName = null;
        java.lang.String profileviewGetDOB = null;
        java.lang.String profileviewGetName = null;
        java.lang.String profileviewGetGender = null;
        java.lang.String profileviewDesignation = null;
        java.lang.String profileviewGetClubName = null;

        // The 0x3 mask means a new profile and a full rebind both recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no profile all six strings stay null, and TextView shows null text as
                // empty.
                if (profileview != null) {
                    // read profileview.DOB
                    profileviewGetDOB = profileview.getDOB();
                    // read profileview.agencyName
                    profileviewAgencyName = profileview.getAgencyName();
                    // The name is shown with a prefix: a name of X becomes "Rtn X", and with a
                    // null name or no profile, Java string concatenation produces "Rtn null".
                    profileviewGetName = profileview.getName();
                    profileviewDesignation = profileview.getDesignation();
                    profileviewGetGender = profileview.getGender();
                    profileviewGetClubName = profileview.getClubName();
                }


                // read "Rtn " + profileview.name
                rtnProfileviewName = "Rtn " + profileviewGetName;
        }
        // Writes only when a pass was requested, using the same mask as the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text is unchanged, so an EditText the user is
            // editing keeps its cursor on a rebind with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAGName, profileviewAgencyName); // AG Name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClubName, profileviewGetClubName); // Club Name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesignation, profileviewDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, profileviewGetDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, profileviewGetGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rtnProfileviewName);
        }
    }
}
