/*
 * Tests the address-proof list, which opens from the Family page after a family save. It checks
 * one row per slot, that payment is refused until each row has a photo, a full-screen view of a
 * photo, and uploads through UploadActivity that first add and then replace a slot's photo.
 * proofList saves the family and opens the list. upload drives UploadActivity, started for result,
 * and hands its result back. spouseSlot reads the stored slot from the server to check what was
 * sent.
 */
package com.taltanor.nalanda21.family;

import static com.taltanor.nalanda21.family.FamilyModeTest.saveFamily;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentActivity;
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity;
import com.taltanor.nalanda21.ui.dashboard.user.upload.UploadActivity;
import java.nio.charset.StandardCharsets;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address-proof list, a photo full screen, on to payment; upload and replace a proof photo. */
public class AddressProofTest extends FamilyTestBase {

    @Test
    public void paymentWaitsUntilEverySlotHasAPhoto() throws Exception {
        AddressProofActivity list = proofList("9000000002", false);
        RecyclerView rows = list.findViewById(R.id.rvProof);
        // Without a spouse the list has one row, and its view button stays disabled until a photo
        // exists.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Rtn Ravi Kumar", text(rows.getChildAt(0), R.id.tvProofName));
        assertFalse(rows.getChildAt(0).findViewById(R.id.ivView).isEnabled());
        list.findViewById(R.id.btPayment).performClick();
        assertEquals("Please upload address proof", snackbar(list));

        // No name is passed, so the member's own slot is uploaded without typing one.
        upload(list, rows.getChildAt(0), null);
        // The row is rebound after the result is handed back; Update as its label shows the photo
        // was stored.
        waitFor(() -> rows.getChildCount() == 1 && "Update".equals(text(rows.getChildAt(0), R.id.tvTakePhoto)));
        rows.getChildAt(0).findViewById(R.id.ivView).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.findViewById(R.id.dialog_imageview) instanceof PhotoView);
        full.findViewById(R.id.ivClose).performClick();
        assertFalse(full.isShowing());
        list.findViewById(R.id.btPayment).performClick();
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProofPhotoIsUploadedThenReplaced() throws Exception {
        AddressProofActivity list = proofList("9000000003", true);
        RecyclerView rows = list.findViewById(R.id.rvProof);
        waitFor(() -> rows.getChildCount() == 2);
        // The spouse is the second row; its first upload checks both empty-field messages before
        // the name is typed.
        upload(list, rows.getChildAt(1), "Meera Rao");
        waitFor(() -> rows.getChildCount() == 2 && "Update".equals(text(rows.getChildAt(1), R.id.tvTakePhoto)));
        assertEquals("Meera Rao\n(Spouse) ", text(rows.getChildAt(1), R.id.tvProofName));
        String first = spouseSlot().get("Image_path").getAsString();
        assertFalse(first.isEmpty());

        // A second upload on the same row replaces the photo; TAG is no longer Take Photo, so
        // upload skips the empty checks and just types the new name.
        upload(list, rows.getChildAt(1), "Meera R");
        waitFor(() -> rows.getChildCount() == 2 && text(rows.getChildAt(1), R.id.tvProofName).startsWith("Meera R\n"));
        JsonObject slot = spouseSlot();
        assertEquals("Meera R", slot.get("Name").getAsString());
        // The server record now points at a different image path from the first upload.
        assertNotEquals(first, slot.get("Image_path").getAsString());
    }

    /** Saves a family (with a spouse or not) and opens its address-proof list from the Family page. */
    private static AddressProofActivity proofList(String phone, boolean spouse) {
        FamFragment fam = openFamily(phone);
        if (spouse) click(fam, R.id.txtAddSpouse);
        saveFamily(fam);
        click(fam, R.id.btAddressProof);
        return (AddressProofActivity) startNext();
    }

    /** Takes a photo for a row in UploadActivity (typing a name when given) and hands the result back to the list. */
    private static void upload(AddressProofActivity list, View row, String name) throws Exception {
        row.findViewById(R.id.tvTakePhoto).performClick();
        IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // Takes the same start off the application-wide queue, so a later getNextStartedActivity,
        // such as the payment check, does not return UploadActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the requested intent, so UploadActivity gets the TAG extra the list put in
        // it.
        UploadActivity up = Robolectric.buildActivity(UploadActivity.class, asked.intent).setup().get();
        boolean first = "Take Photo".equals(asked.intent.getStringExtra("TAG"));
        if (first) {
            up.findViewById(R.id.btUpload).performClick();
            assertEquals("Please take photo", snackbar(up));
        }
        up.findViewById(R.id.btTake).performClick();
        pickPhoto(up);
        if (name != null) {
            if (first) {
                up.findViewById(R.id.btUpload).performClick();
                assertEquals("Name is Empty", snackbar(up));
            }
            ((EditText) up.findViewById(R.id.etFirstName)).setText(name);
        }
        up.findViewById(R.id.btUpload).performClick();
        waitFor(up::isFinishing);
        assertEquals("Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        // Hands UploadActivity's result code and data back to the list as Android would; the waits
        // for Update on the row depend on this step.
        shadowOf(list).receiveResult(asked.intent, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
    }

    private static JsonObject spouseSlot() throws Exception {
        // Slots come back from UserAddressProofListApi, and the spouse's slot is the one with
        // category_ID 4.
        for (var e : memberPost("UserAddressProofListApi", "UserId", userId()).getAsJsonArray("data"))
            if (e.getAsJsonObject().get("category_ID").getAsString().equals("4")) return e.getAsJsonObject();
        throw new AssertionError("no spouse slot");
    }

    @Test
    public void aReplacementThatIsNoImageIsSentAsPicked() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: bytes that are no image decode to nothing
        AddressProofActivity list = proofList("9000000004", false);
        RecyclerView rows = list.findViewById(R.id.rvProof);
        waitFor(() -> rows.getChildCount() == 1);
        upload(list, rows.getChildAt(0), null);
        waitFor(() -> rows.getChildCount() == 1 && "Update".equals(text(rows.getChildAt(0), R.id.tvTakePhoto)));
        rows.getChildAt(0).findViewById(R.id.tvTakePhoto).performClick();
        // The second tap is on a row that already has a photo, so no empty checks run and no name
        // is typed.
        UploadActivity up = Robolectric.buildActivity(UploadActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        up.findViewById(R.id.btTake).performClick();
        // These bytes do not decode as an image and are given as the picked photo.
        byte[] scan = "%PDF-1.4 scanned proof".getBytes(StandardCharsets.US_ASCII);
        pickPhoto(up, scan);
        up.findViewById(R.id.btUpload).performClick();
        waitFor(up::isFinishing);
        String url = memberPost("UserAddressProofListApi", "UserId", userId()).getAsJsonArray("data").get(0).getAsJsonObject().get("Image_path").getAsString();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The stored file must match the picked bytes exactly, which shows the app sent the
            // file as picked when it could not decode it.
            assertArrayEquals(scan, r.body().bytes());
        }
    }
}
