/*
 * Shows the app-start splash screen in a transparent activity, with two flags injected from the
 * intent deciding the extra work. addWidget makes the splash's visible callback clear or stop the
 * YYW session, and requestStoragePermission requests the PERMISSIONS_STORAGE permissions and
 * reports the dialog and its outcome as JSON events to both YYW services. ListenerRegistry is
 * notified in stages: notifyThird on create, notifyFifth when the splash starts, notifyFourth when
 * it becomes visible, and notifySecond once, on finish or destroy. A launch within one second of
 * the previous accepted one closes at once, tracked by a static timestamp that onDestroy resets.
 */
package com.syvetor.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.BarUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.main.listeners.ListenerRegistry;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/main/main/StartFlowAdPageActivity")
public class StartFlowAdPageActivity extends BaseTransparentActivity
{
    /**
     * Filled from an intent extra by the generated injector; when true, init requests the
     * permissions and logs that the dialog was shown.
     */
    @Autowired(name = "requestStoragePermission")
    protected boolean requestStoragePermission;

    /**
     * When true, the splash's visible callback clears or stops the YYW session.
     */
    @Autowired(name = "addWidget")
    protected boolean addWidget;

    /**
     * Checked in onRequestPermissionsResult so that only the answer to this activity's own request
     * is reported.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;
    public static String[] PERMISSIONS_STORAGE =
    {
    };

    private SplashScreen mSplashScreen;

    /**
     * elapsedRealtime milliseconds of the last accepted launch, shared by all instances; -1 means
     * none is open.
     */
    private static long lastShowAdPageActivityMiss = -1;

    /**
     * Guards onAppStartSplashScreenInVisible so that notifySecond and setResult run only once,
     * even though both finish and onDestroy call it.
     */
    private boolean hasCallOnAppStartSplashScreenInVisible = false;

    @Override
    protected int layoutResID()
    {
        return R.layout.layout_splash_screen;
    }

    @Override
    protected void initBeforeContentView()
    {
        super.initBeforeContentView();

        BarUtils.setTransparent(this);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
        if (com.blankj.utilcode.util.BarUtils.isNavBarVisible(this))
        {
            com.blankj.utilcode.util.BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initView()
    {
        // For example, a previous launch at 10000 ms and a current time of 10400 ms give 400 <
        // 1000, so finish runs, and it still fires notifySecond through the guard.
        final long current = SystemClock.elapsedRealtime();
        // Ignore a second launch within one second of the last one
        if (current - lastShowAdPageActivityMiss < 1000)
        {
            finish();
            return;
        }
        lastShowAdPageActivityMiss = SystemClock.elapsedRealtime();
        init();

    }

    /**
     * Left empty so the back key cannot close the splash.
     */
    @Override
    public void onBackPressed()
    {
    }

    private void init()
    {
        mSplashScreen = findViewById(R.id.view_splash);

        mSplashScreen.setListener(new SplashScreen.SplashListener()
        {

            @Override
            public void onStart()
            {
                ListenerRegistry.INSTANCE.notifyFifth();
            }

            @Override
            public boolean interceptInVisible(Runnable onSplashScreenInVisible)
            {
                return false;
            }

            @Override
            public void onVisible()
            {
                //Widget
                if (addWidget)
                {
                    // ConfigManager's enabled flag chooses clearSession over onStop. Whether the
                    // current YYW service is the empty implementation chooses which component
                    // accessor receives the call.
                    IYYWService mIService = ComponentManager.INSTANCE.getComponents().getYywService();
                    if (ConfigManager.getInstance().isEnabled())
                    {
                        if (mIService instanceof YYWEmptyService)
                        {
                            ComponentManager.INSTANCE.getComponents().getEmptyYywService().clearSession();
                        } else
                        {
                            ComponentManager.INSTANCE.getComponents().getYywService().clearSession();
                        }
                    } else
                    {
                        if (mIService instanceof YYWEmptyService)
                        {
                            ComponentManager.INSTANCE.getComponents().getEmptyYywService().onStop();
                        } else
                        {
                            ComponentManager.INSTANCE.getComponents().getYywService().onStop();
                        }
                    }
                }

                // Runs whether or not addWidget is set.
                ListenerRegistry.INSTANCE.notifyFourth();

            }

            @Override
            public void onFinish()
            {
                // The end of the splash is the normal way this activity closes.
                finish();
            }

            @Override
            public void onEnd()
            {

            }
        });

        if (requestStoragePermission)
        {
            // The answer arrives later in onRequestPermissionsResult, under
            // REQUEST_CODE_PERMISSION.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_CODE_PERMISSION);
            trackShowDialogSensor();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        overridePendingTransition(0, 0);
        // Runs the generated injector, which fills requestStoragePermission and addWidget from the
        // intent.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        ListenerRegistry.INSTANCE.notifyThird();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Covers destruction without a call to finish; the flag keeps notifySecond from firing
        // twice.
        onAppStartSplashScreenInVisible();

        // Clearing the stamp lets the next launch through without waiting out the one-second
        // window.
        lastShowAdPageActivityMiss = -1;

    }

    @Override
    public void finish()
    {
        // Sets RESULT_OK before super.finish so the caller receives it, and fires notifySecond if
        // it has not already fired.
        onAppStartSplashScreenInVisible();
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION)
        {
            // Three fixed key-value pairs are added, then a fourth pair whose value depends on
            // whether the permission was granted.
            JSONObject jsonObject = new JSONObject();

            try
            {
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only the first result is checked; an empty array, as from a cancelled request,
                // counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                } else
                {
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                // The same object goes to both services.
                ComponentManager.INSTANCE.getComponents().getYywService().sendEvent(jsonObject);
                ComponentManager.INSTANCE.getComponents().getEmptyYywService().sendEvent(jsonObject);

            } catch (JSONException e)
            {

            }

        }
    }

    @Override
    protected int backgroundColor()
    {
        return R.color.transparent;
    }

    @Override
    protected int activityBackgroundColor()
    {
        return R.color.transparent;
    }

    private void trackShowDialogSensor()
    {
        // Records that the permission dialog was shown, using three fixed pairs sent to both
        // services; a JSONException silently drops the event.
        JSONObject jsonObject = new JSONObject();

        try
        {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            ComponentManager.INSTANCE.getComponents().getYywService().sendEvent(jsonObject);
            ComponentManager.INSTANCE.getComponents().getEmptyYywService().sendEvent(jsonObject);
        } catch (JSONException e)
        {
        }
    }

    private void onAppStartSplashScreenInVisible()
    {
        // The first call sets the flag, so later calls from finish or onDestroy do nothing.
        if (!hasCallOnAppStartSplashScreenInVisible)
        {
            ListenerRegistry.INSTANCE.notifySecond();
            setResult(Activity.RESULT_OK, null);
            hasCallOnAppStartSplashScreenInVisible = true;

        }
    }

    private static void saveDenied()
    {
        // Stores the current wall-clock time in milliseconds under the decoded key; apply saves
        // the change without waiting for it to finish.
        PrefsEditor editor = PrefsEditor.of(AppContextHolder.getContext());
        editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis());
        editor.apply();
    }
}
