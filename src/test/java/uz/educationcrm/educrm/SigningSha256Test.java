/*
 * Checks signingSha256. It answers null when the package has no signing info; otherwise it answers
 * the lowercase hex SHA-256 of the first signer's certificate, which the test computes itself with
 * MessageDigest and HexFormat.
 */
package uz.educationcrm.educrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class SigningSha256Test {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void answersTheSha256OfTheFirstSigner() throws Exception {
        // Before any signing info is set, the answer is null.
        assertNull(DartSide.call(activity, "signingSha256").value);
        // These are arbitrary bytes and only their digest matters; a second signer is added to
        // show that it is ignored.
        byte[] certificate = {(byte) 0x30, (byte) 0x82, (byte) 0xff, 0x01, 0x7f};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signingInfo).setSignatures(new Signature[]{new Signature(certificate), new Signature("0102")});
        // Robolectric's internal mutable package info is what getPackageInfo reports, so setting
        // signingInfo on it changes what the activity reads.
        PackageInfo packageInfo = shadowOf(activity.getPackageManager())
            .getInternalMutablePackageInfo("uz.educationcrm.educrm");
        packageInfo.signingInfo = signingInfo;
        // HexFormat.of() gives lowercase hex without separators, the form the activity must answer
        // with.
        String expected = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(certificate));
        assertEquals(expected, DartSide.call(activity, "signingSha256").value);
    }
}
