// Stand-in for the app's PHP backend (/nalanda/*.php): the in-memory store and what each endpoint does with it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One store per server, seeded from seed.json. {@link #handle} answers one endpoint (the file name without ".php")
 * with the JSON object the app's response class reads; keys are the app's Gson names.
 */
final class Store {
    private static final String[] FAMILY_FIELDS = {"SharedRoomRent", "SpouseRoomRent", "ChildLess5Count",
            "Child5To12Count", "ChildGrt12Count", "ExtraRoomCount", "ExtraRoomRent", "AdultCount", "AdultRoomRent",
            "Total", "SpouseCount"};
    private static final String[] ID_KEYS = {"userID", "UserID", "UserId", "User_ID", "User_Id", "Id"};

    private static final class User {
        String id, name, phone, password, type, agId, designation, club, agency, gender, dob, rooms;
        String familyFlg = "0", personalOk = "N", coatOk = "N", familyOk = "N", payOk = "N";
        String shoulder = "0", abdomen = "0", chest = "0", length = "0", coatSize = "0";
        Map<String, String> family;                       // last family save, by form field
        String bachelorStat, bachelorRent, bachelorSlot;  // last bachelor save; the slot holds name and photo
        final List<Slot> slots = new ArrayList<>();       // address-proof slots
        final Map<String, String> paid = new HashMap<>(); // last payment save, by form field
        String paidFlg = "N", paidOkAg = "N";
    }

    private static final class Slot {
        String id, category, name = "", image = "";
    }

    private record Session(String userId, boolean ag) {}

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Map<String, String>> chart = new ArrayList<>();
    private final Map<String, String> rent = new LinkedHashMap<>();
    private final Map<String, String> version = new LinkedHashMap<>();
    private String coatVideo;
    private int nextId = 100;

    Store(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = s(o, "Id");
            u.name = s(o, "Name");
            u.phone = s(o, "PhoneNumber");
            u.password = o.has("Password") ? s(o, "Password") : null;
            u.type = s(o, "User_Type");
            u.agId = s(o, "AgUserID");
            u.designation = s(o, "Designation");
            u.club = s(o, "ClubName");
            u.agency = s(o, "AgencyName");
            u.gender = s(o, "Gender");
            u.dob = s(o, "DOB");
            u.rooms = s(o, "RoomsAllocated");
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("coatChart")) {
            Map<String, String> row = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> row.put(x.getKey(), x.getValue().getAsString()));
            chart.add(row);
        }
        seed.getAsJsonObject("rent").entrySet().forEach(x -> rent.put(x.getKey(), x.getValue().getAsString()));
        seed.getAsJsonObject("version").entrySet().forEach(x -> version.put(x.getKey(), x.getValue().getAsString()));
        coatVideo = s(seed, "coatVideoPath");
    }

    synchronized void setVersion(String key, String value) {
        version.put(key, value);
    }

    synchronized void setCoatVideo(String path) {
        coatVideo = path;
    }

    /** The reply for /nalanda/{endpoint}.php with the request's fields (uploaded files arrive as their URL), or null. */
    synchronized Map<String, Object> handle(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "versionAppDet": {
                Map<String, Object> m = ok("");
                m.putAll(version);
                return m;
            }
            case "LoginApi": case "AgLoginApi": return login(p, endpoint.equals("AgLoginApi"));
            default:
        }
        Session s = sessions.get(p.getOrDefault("LoginToken", ""));
        User me = s == null ? null : users.get(s.userId());
        if (me == null || !me.phone.equals(p.get("PhoneNumber"))) return fail("Invalid login token, please login again");
        switch (endpoint) {
            case "GetAgCustomerData": case "UsersListApi": case "AgApprvPersonalDetApi": case "AgApprvCoatDetApi":
            case "AgApprvFamilyDetApi": case "AgApprvPayDetailsApi": case "AgDisapprove":
                if (!s.ag() || !me.id.equals(p.get("AgUserID"))) return fail("Please login as AG");
                return ag(endpoint, me, p);
            default:
        }
        for (String k : ID_KEYS) {
            String id = p.get(k);
            if (id != null && !id.isEmpty() && !id.equals(me.id)) return fail("User does not match the login");
        }
        return user(endpoint, me, p);
    }

    private Map<String, Object> login(Map<String, String> p, boolean ag) {
        User u = users.values().stream().filter(x -> x.phone.equals(p.get("PhoneNumber"))).findFirst().orElse(null);
        if (ag && (u == null || !"AG".equals(u.type) || u.password == null || !u.password.equals(p.get("Password"))))
            return fail("Invalid phone number or password");
        if (u == null) return fail("This phone number is not registered");
        sessions.values().removeIf(x -> x.userId().equals(u.id) && x.ag() == ag);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(u.id, ag));
        Map<String, Object> m = ok("Login successful");
        m.putAll(row("Token", token, "UserID", u.id, "UserName", u.name, "User_Type", u.type, "RoomsAllocated", u.rooms));
        return m;
    }

    // ---- AG endpoints: the AG's own record and the members assigned to it

    private Map<String, Object> ag(String endpoint, User me, Map<String, String> p) {
        List<User> mine = new ArrayList<>();
        mine.add(me);
        users.values().stream().filter(x -> x != me && me.id.equals(x.agId)).forEach(mine::add);
        if (endpoint.equals("GetAgCustomerData")) return ok("Customer list", mine.stream().map(this::agProfile).toList());
        if (endpoint.equals("UsersListApi")) return ok("Users list", mine.stream().map(this::usersRow).toList());
        User u = mine.stream().filter(x -> x.id.equals(p.get("Id"))).findFirst().orElse(null);
        if (u == null) return fail("This member is not assigned to you");
        switch (endpoint) {
            case "AgApprvPersonalDetApi": {
                String f = yn(p.get("PersonalDetAppoveFlag"));
                if (f == null) return fail("Invalid PersonalDetAppoveFlag");
                u.personalOk = f;
                return ok("Personal details " + (f.equals("Y") ? "approved" : "updated"));
            }
            case "AgApprvCoatDetApi": {
                String f = yn(p.get("CoatDetApproveFlag"));
                if (f == null) return fail("Invalid CoatDetApproveFlag");
                u.coatOk = f;
                return ok("Coat details " + (f.equals("Y") ? "approved" : "updated"));
            }
            case "AgApprvFamilyDetApi": {
                String f = yn(p.get("FamilyDetApproveFlag"));
                if (f == null) return fail("Invalid FamilyDetApproveFlag");
                u.familyOk = f;
                return ok("Family details " + (f.equals("Y") ? "approved" : "updated"));
            }
            case "AgApprvPayDetailsApi": {
                String paid = yn(p.get("PaymentFlg"));
                String f = p.containsKey("PayApproveFlag") ? yn(p.get("PayApproveFlag")) : paid;
                if (paid == null || f == null) return fail("Invalid payment flags");
                u.paidFlg = paid;
                u.paidOkAg = paid;
                if (!p.getOrDefault("PaymentMode", "").isEmpty()) u.paid.put("AmtPaidMethod", p.get("PaymentMode"));
                u.payOk = f;
                return ok("Payment details " + (f.equals("Y") ? "approved" : "updated"));
            }
            default: { // AgDisapprove: disapproveFlg 0 coat, 1 family, 2 personal, 3 payment
                if ("Y".equals(version.get("ag_LockFlg"))) return fail("Unlocking is closed now");
                switch (p.getOrDefault("disapproveFlg", "")) {
                    case "0": u.coatOk = "N"; return ok("Coat details unlocked");
                    case "1": u.familyOk = "N"; return ok("Family details unlocked");
                    case "2": u.personalOk = "N"; return ok("Personal details unlocked");
                    case "3": u.payOk = "N"; return ok("Payment details unlocked");
                    default: return fail("Invalid disapproveFlg");
                }
            }
        }
    }

    private Map<String, Object> agProfile(User u) {
        Map<String, String> fam = u.family != null ? u.family : Map.of();
        Map<String, Object> family = row("Name", u.name, "SpouseRoomRent",  // absent when there is no spouse
                "1".equals(fam.get("SpouseCount")) ? fam.get("SpouseRoomRent") : null);
        for (String k : new String[]{"SharedRoomRent", "ChildLess5Count", "Child5To12Count", "ChildGrt12Count",
                "ExtraRoomCount", "ExtraRoomRent", "Total"})
            family.put(k, fam.getOrDefault(k, "0"));
        Slot rtn = u.slots.stream().filter(x -> x.category.equals("5")).findFirst().orElse(null);
        boolean single = u.bachelorSlot != null;
        return row("Id", u.id, "Name", u.name, "Phone", u.phone, "User_Type", u.type, "Family_Flg", u.familyFlg,
                "address_proof_flg", !u.slots.isEmpty() && u.slots.stream().allMatch(x -> !x.image.isEmpty()) ? "Y" : "N",
                "Profile", profile(u), "Coat", coat(u), "Payment", payment(u), "FamilyMembers", family,
                "bachelorDetails", row("BachelorRoomStat_Flg", single ? u.bachelorStat : "0",
                        "RoomRent", single ? u.bachelorRent : "0", "Image_path", rtn == null ? "" : rtn.image,
                        "Name", rtn == null || rtn.name.isEmpty() ? u.name : rtn.name),
                "AddressProof", u.slots.stream()
                        .map(x -> row("Image_path", x.image, "Name", x.name, "category_ID", x.category)).toList(),
                "approveDetails", row("CoatDetApproveFlag", u.coatOk, "FamilyDetApproveFlag", u.familyOk,
                        "PayApproveFlag", u.payOk, "PersonalDetAppoveFlag", u.personalOk));
    }

    private Map<String, Object> usersRow(User u) {
        Map<String, Object> pay = payment(u);
        boolean locked = (u.personalOk + u.coatOk + u.familyOk + u.payOk).equals("YYYY");
        return row("AgencyName", u.agency, "AmtPaidDate", pay.get("AmtPaidDate"), "AmtPaidFlg", pay.get("AmtPaidFlg"),
                "AmtPaidMethod", pay.get("AmtPaidMethod"), "AmtPaidRefDoc", pay.get("AmtPaidRefDoc"),
                "AmtPaidUser", pay.get("AmtPaidUser"), "ClubName", u.club, "CoatShoulderSize", u.shoulder, "DOB", u.dob,
                "DataLockedFlg", locked ? "Y" : "N", "Designation", u.designation, "Gender", u.gender, "Id", u.id,
                "Name", u.name, "PaymentOkAgFlag", u.paidOkAg, "PhoneNumber", u.phone);
    }

    // ---- member endpoints: the session's own data

    private Map<String, Object> user(String endpoint, User me, Map<String, String> p) {
        switch (endpoint) {
            case "GetProfileApi": return ok("Profile details", List.of(profile(me)));
            case "EditProfileApi": {
                if (me.personalOk.equals("Y")) return fail("Personal details are locked by the AG");
                String dob = p.get("Dob");
                if (dob != null && !dob.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("Invalid date of birth");
                if (p.get("Gender") != null) me.gender = p.get("Gender");
                if (dob != null) me.dob = dob;
                return ok("Profile updated successfully");
            }
            case "UserCoatDetailsApi": return ok("Coat details", List.of(coat(me)));
            case "CoatChartApi": return ok("Coat chart", chart);
            case "CoatEntryApi": {
                if (me.coatOk.equals("Y")) return fail("Coat details are locked by the AG");
                String size = p.getOrDefault("CoatSize", "");
                if (chartRow(size) == null) return fail("Unknown coat size");
                me.coatSize = size;
                me.shoulder = p.getOrDefault("CoatShoulderSize", "0");
                me.abdomen = p.getOrDefault("CoatAbdomenSize", "0");
                me.chest = p.getOrDefault("CoatChestSize", "0");
                me.length = p.getOrDefault("CoatLength", "0");
                return ok("Coat details saved successfully");
            }
            case "RentDetailsApi": return ok("Rent details", List.of(rent));
            case "UserFamilyDetailsApi": {
                if (me.family == null) return ok("No family details", List.of());
                Map<String, String> row = new LinkedHashMap<>(me.family);
                row.put("FamilyDetApproveFlag", me.familyOk);
                return ok("Family details", List.of(row));
            }
            case "UserFamilyDetailsSaveApi": case "updateFamilyDetailsApi": {
                if (me.familyOk.equals("Y")) return fail("Family details are locked by the AG");
                Map<String, String> fam = new LinkedHashMap<>();
                for (String k : FAMILY_FIELDS) {
                    String v = p.getOrDefault(k, "");
                    v = v.isBlank() ? "0" : v.trim();
                    if (!v.matches("\\d{1,9}")) return fail("Invalid " + k);
                    fam.put(k, v);
                }
                me.family = fam;
                me.familyFlg = "2";
                me.bachelorSlot = me.bachelorStat = me.bachelorRent = null;
                int[] want = {num(fam, "Child5To12Count"), num(fam, "ChildGrt12Count"), num(fam, "AdultCount"),
                        num(fam, "SpouseCount") > 0 ? 1 : 0, 1}; // categories 1..5
                for (int c = 1; c <= 5; c++) {
                    String cat = String.valueOf(c);
                    List<Slot> have = me.slots.stream().filter(x -> x.category.equals(cat)).toList();
                    for (int i = have.size(); i < want[c - 1]; i++) me.slots.add(slot(cat, c == 5 ? me.name : ""));
                    List<Slot> drop = new ArrayList<>(have); // fewer people: drop the newest slots, empty ones first
                    Collections.reverse(drop);
                    drop.sort(Comparator.comparing((Slot x) -> !x.image.isEmpty()));
                    me.slots.removeAll(drop.subList(0, Math.max(0, have.size() - want[c - 1])));
                }
                me.slots.sort(Comparator.comparing((Slot x) -> x.category).reversed());
                return ok(endpoint.startsWith("update") ? "Family details updated" : "Family details saved");
            }
            case "DeleteUserFamilyApi": {
                if (me.familyOk.equals("Y")) return fail("Family details are locked by the AG");
                me.family = null;
                me.bachelorSlot = me.bachelorStat = me.bachelorRent = null;
                me.slots.clear();
                me.familyFlg = "0";
                return ok("User data deleted");
            }
            case "BachelorDetailsListApi": {
                if (me.bachelorSlot == null) return ok("No bachelor details", List.of());
                Slot sl = slotById(me, me.bachelorSlot);
                return ok("Bachelor details", List.of(row("address_proof_id", sl.id,
                        "BachelorRoomStat_Flg", Integer.parseInt(me.bachelorStat), "Image_path", sl.image, "Name", sl.name,
                        "RoomRent", Integer.parseInt(me.bachelorRent), "FamilyDetApproveFlag", me.familyOk)));
            }
            case "BachelorDetailsSaveApi": case "BachelorDetailsUpdate": {
                if (me.familyOk.equals("Y")) return fail("Family details are locked by the AG");
                String stat = p.getOrDefault("BachelorRoomStat_Flg", ""), rent = p.getOrDefault("RoomRent", "");
                if (!stat.matches("[0-3]") || !rent.matches("\\d{1,9}")) return fail("Invalid room choice or rent");
                Slot sl;
                if (endpoint.equals("BachelorDetailsSaveApi")) {
                    me.family = null;
                    me.slots.clear();
                    sl = slot("5", p.getOrDefault("Name", me.name));
                    me.slots.add(sl);
                    me.bachelorSlot = sl.id;
                    me.familyFlg = "1";
                } else {
                    sl = me.bachelorSlot == null ? null : slotById(me, me.bachelorSlot);
                    if (sl == null || !sl.id.equals(p.get("address_proof_id"))) return fail("No bachelor details to update");
                }
                if (p.get("Image_path") != null) sl.image = p.get("Image_path");
                me.bachelorStat = stat;
                me.bachelorRent = rent;
                if (endpoint.equals("BachelorDetailsUpdate")) return ok("Bachelor details updated");
                Map<String, Object> m = ok("Bachelor details saved");
                m.put("address_proof_id", Integer.parseInt(sl.id));
                return m;
            }
            case "UserAddressProofListApi":
                return ok("Address proofs", me.slots.stream().map(x -> row("id", x.id, "Age_Limit_Fl",
                        x.category.compareTo("3") < 0 ? "Y" : "N", "Image_path", x.image, "Name", x.name,
                        "User_Fl", x.category.equals("5") ? "Y" : "N", "category_ID", x.category)).toList());
            case "getUserDataByCategory":
                return ok("Address proofs", me.slots.stream().filter(x -> x.category.equals(p.get("category_ID")))
                        .map(x -> row("Image_path", x.image, "Name", x.name, "address_proof_id", x.id)).toList());
            case "UserAddrProofUpload": case "UpdateUsrAddrProofUploadApi": case "UserAddressProofDeleteApi": {
                if (me.familyOk.equals("Y")) return fail("Family details are locked by the AG");
                Slot sl = slotById(me, p.get("address_proof_id"));
                if (sl == null) return fail("Address proof not found");
                if (endpoint.equals("UserAddressProofDeleteApi")) {
                    me.slots.remove(sl);
                    return ok("Address proof deleted");
                }
                if (endpoint.equals("UserAddrProofUpload") && p.get("Image_path") == null) return fail("No photo in the upload");
                if (p.get("Name") != null) sl.name = p.get("Name");
                if (p.get("Image_path") != null) sl.image = p.get("Image_path");
                return ok("Address proof uploaded successfully");
            }
            case "UserPaymentListApi": return ok("Payment details", List.of(payment(me)));
            case "UserPaymentSaveApi": {
                if (me.payOk.equals("Y")) return fail("Payment details are locked by the AG");
                String date = p.getOrDefault("AmtPaidDate", "");
                if (!date.isEmpty() && !date.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("Invalid date of payment");
                for (String k : new String[]{"CoatAmount", "RoomRent", "TotalAmount", "AmtPaidRefDoc", "AmtPaidMethod", "AmtPaidDate"})
                    if (p.containsKey(k)) me.paid.put(k, p.get(k));
                if (p.containsKey("AmtPaidFlg")) me.paidFlg = p.get("AmtPaidFlg");
                me.paid.put("AmtPaidUser", me.name);
                return ok("Payment details saved");
            }
            default: return null;
        }
    }

    private Map<String, Object> profile(User u) {
        return row("Id", u.id, "Name", u.name, "PhoneNumber", u.phone, "Designation", u.designation, "ClubName", u.club,
                "AgencyName", u.agency, "Gender", u.gender, "DOB", u.dob, "Family_Flg", u.familyFlg,
                "PersonalDetAppoveFlag", u.personalOk, "User_Type", u.type);
    }

    private Map<String, Object> coat(User u) {
        String amount = coatAmount(u);
        return row("AgencyName", u.agency, "CoatAmount", amount, "CoatAbdomenSize", u.abdomen, "CoatChestSize", u.chest,
                "CoatLength", u.length, "CoatShoulderSize", u.shoulder, "CoatSizeAmount", amount,
                "CoatVidieoPath", coatVideo, "CoatSize", u.coatSize, "Name", u.name, "PhoneNumber", u.phone,
                "CoatDetApproveFlag", u.coatOk);
    }

    /** Coat amount from the chart (0 for AG members), room rent from the family or bachelor save. */
    private Map<String, Object> payment(User u) {
        String coat = "AG".equals(u.type) ? "0" : coatAmount(u);
        String room = u.familyFlg.equals("2") && u.family != null ? u.family.get("Total")
                : u.familyFlg.equals("1") && u.bachelorRent != null ? u.bachelorRent : "0";
        return row("AmtPaidDate", u.paid.getOrDefault("AmtPaidDate", ""), "AmtPaidFlg", u.paidFlg,
                "AmtPaidMethod", u.paid.getOrDefault("AmtPaidMethod", ""),
                "AmtPaidRefDoc", u.paid.getOrDefault("AmtPaidRefDoc", ""),
                "AmtPaidUser", u.paid.getOrDefault("AmtPaidUser", ""), "CoatAmount", coat, "PaymentOkAgFlag", u.paidOkAg,
                "RoomRent", room, "TotalPaid", u.paid.getOrDefault("TotalAmount",
                        String.valueOf(Long.parseLong(coat) + Long.parseLong(room))),
                "PayApproveFlag", u.payOk, "RoomsAllocated", u.rooms);
    }

    /** The chart row of a size; the size chart's "2x"/"3x" name XXL/XXXL. */
    private Map<String, String> chartRow(String size) {
        String s = size.equals("2x") ? "XXL" : size.equals("3x") ? "XXXL" : size;
        return chart.stream().filter(r -> r.get("Size").equals(s)).findFirst().orElse(null);
    }

    private String coatAmount(User u) {
        Map<String, String> row = chartRow(u.coatSize);
        return row == null ? "0" : row.get("Amount");
    }

    private Slot slot(String category, String name) {
        Slot sl = new Slot();
        sl.id = String.valueOf(nextId++);
        sl.category = category;
        sl.name = name;
        return sl;
    }

    private static Slot slotById(User u, String id) {
        return u.slots.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
    }

    private static int num(Map<String, String> m, String k) {
        return Integer.parseInt(m.get(k));
    }

    private static String yn(String v) {
        return "Y".equals(v) || "N".equals(v) ? v : null;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** A JSON object from key, value pairs, in that order; null values are left out by Gson. */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message) {
        return row("Status", "Success", "Message", message);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return row("Status", "Success", "Message", message, "data", data);
    }

    /** Failures carry an empty data list too, so the list readers see no rows rather than null. */
    private static Map<String, Object> fail(String message) {
        return row("Status", "Failure", "Message", message, "data", List.of());
    }
}
