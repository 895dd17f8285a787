/*
 * Drives the SDK's privacy consent flow under Robolectric: the agreement dialog at start, the
 * second-chance dialog after a refusal, the revoke dialogs opened from the native service and from
 * the web bridge, and the process exit that ends a revocation. Each test starts from singletons
 * reset in setUp and a freshly built activity. It clicks buttons on the dialog returned by
 * ShadowDialog.getLatestDialog and idles the main looper so that queued work runs. Consent is read
 * back from ConfigManager, which setUp does not reset.
 */
package com.syvetor.gzsyhsdk.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.callback.StatusListener;
import com.syvetor.basis.componentprovider.callback.ToggleListener;
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.gzsyhsdk.GzTestEnv;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.account.logout.LogoutChecker;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.device.control.ObserverRegistry;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyPolicyAgainDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.RevokePrivacyPolicyDialog;
import com.syvetor.gzsyhsdk.web.GzSyhWebInterface;
import com.syvetor.main.MainTestEnv;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import wendu.dsbridge.DWebView;

/** The privacy consent gate, revoking consent, and revoking it from the web page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFlowTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Resets these four singletons so that dialogs, listeners or states left by an earlier
        // test do not carry into this one.
        GzTestEnv.reset(PrivacyManager.class, ActivateManager.class, ObserverRegistry.class, LogoutChecker.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theAgreementDialogGatesTheAppUntilTheUserAgrees() {
        // the app's start: limit mode until consent, then the status observed on the first page
        GZSyhManager.getInstance().initApplication(RuntimeEnvironment.getApplication(), false);
        // Records every callback in order, with -1 standing for onReset, so that one assertion can
        // check the whole sequence.
        List<Integer> states = new ArrayList<>();
        GZSyhManager.getInstance().observeStatus(activity, new StatusListener() {
            @Override
            public void onReset() {
                states.add(-1);
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        });
        // Runs the work queued by the two calls above before the latest dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertFalse(ConfigManager.getInstance().isPrivacyAgreed());

        dialog.findViewById(R.id.agree).performClick();
        // Advances the looper clock by two seconds so that tasks scheduled up to that long after
        // the click also run. The expected trace is idle, success, then a reset.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        assertTrue(ConfigManager.getInstance().isPrivacyAgreed());
        assertEquals(List.of(StatusListener.STATE_IDLE, StatusListener.STATE_SUCCESS, -1), states);
    }

    @Test
    public void disagreeingOpensTheSecondChanceDialog() {
        GZSyhManager.getInstance().initApplication(RuntimeEnvironment.getApplication(), false);
        SdkApi.showAd(activity, new com.syvetor.gzsyhsdk.policy.StatusListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // No looper idle is needed between this click and the check below: the second-chance
        // dialog is already the latest one when the click returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyPolicyAgainDialog);
        assertFalse(ConfigManager.getInstance().isPrivacyAgreed());
    }

    /** The agreement dialog knows the app's test devices by this id. */
    @Test
    public void theSdksDeviceIdIsTheAndroidId() {
        GzTestEnv.androidId();

        // getDeviceId must return exactly this string once GzTestEnv.androidId() has run.
        assertEquals("a1b2c3d4e5f60001", SdkApi.getDeviceId());
    }

    /** Revoking: the revoke dialog, its second chance confirmed, the exit; the next start asks for consent again. */
    @Test
    public void aRevokedConsentIsAskedForAgainAtTheNextStart() {
        // Consent is stored first. With it in place, requestToggle is expected to open the revoke
        // dialog rather than the agreement dialog.
        ConfigManager.getInstance().savePrivacyAgreed();
        IGZSyhService sdk = ComponentManager.Companion.getInstance().getAdService();
        sdk.requestToggle(activity, MainTestEnv.proxy(ToggleListener.class, null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RevokePrivacyPolicyDialog);
        // Confirming on the revoke dialog leads to the second-chance dialog instead of revoking at
        // once.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyPolicyAgainDialog);
        // Refusing the second chance completes the revocation. The exit it triggers runs later on
        // the looper and is caught below.
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();

        SecurityManager system = System.getSecurityManager();
        // The replacement manager allows every permission check, so installing it and later
        // restoring the old one are not refused. It turns System.exit into a SecurityException
        // carrying the status, so the exit reaches the test instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The exit happens while the main looper runs its queued work, and it must carry
            // status 0.
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the previous manager even when an assertion fails, so the exit override
            // does not outlive this test.
            System.setSecurityManager(system);
        }

        // the next start: a fresh SDK asks on the first page
        GzTestEnv.reset(PrivacyManager.class);
        sdk.observeStatus(Robolectric.buildActivity(Activity.class).setup().get(), MainTestEnv.proxy(StatusListener.class, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
        assertFalse(ConfigManager.getInstance().isPrivacyAgreed());
    }

    @Test
    public void theWebPageOpensTheRevokeDialogs() throws Exception {
        // onCreate is given a web view before the bridge method is called, and an empty JSON
        // argument is enough to open the revoke dialog.
        GzSyhWebInterface web = (GzSyhWebInterface) GZSyhManager.getInstance().getWebLifecycle();
        web.onCreate(new DWebView(activity), null);

        web.backPrivacyAgreementAuthorize(new JSONObject());

        assertTrue(ShadowDialog.getLatestDialog() instanceof RevokePrivacyPolicyDialog);
    }
}
