/*
 * Singleton that supplies the OAID to GZSyhManager and then moves activation on through
 * ActivateManager.requestDeviceId, with 3 after a success and 4 after a failure or skip. getOaid
 * is the entry point: a cached id is applied at once and refreshed silently, a persisted
 * restricted flag skips straight to requestDeviceId(4), and otherwise one reported request is
 * started. requestOaid uses MiitHelper when SdkApi has no config and OaidLoader otherwise.
 * Reported results go through reportResult, which sends a single event across launches and can
 * persist the restricted flag.
 */
package com.syvetor.gzsyhsdk.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.gzsyhsdk.event.EventReporter;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OAID数据提供者
 */
public class OaidProvider {
    /**
     * -1 means no reported request is in flight; getOaid sets it and reportResult resets it, while
     * silent requests leave it untouched.
     */
    private static long requestStartTime = -1;
    /**
     * Used both as the event name and as the JSON field that carries the id on success.
     */
    private static final String oaidKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile OaidProvider instance;

    /**
     * Double-checked locking on a volatile field; only the first call builds the instance, and the
     * constructor does not use the context.
     */
    public static OaidProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider(context);
                }
            }
        }
        return instance;
    }

    private MMKV storage;
    private String oaid;
    private boolean reported;
    private boolean oaidRestricted;
    private boolean requested = false;

    /**
     * The cached id comes from GZSyhManager, while the reported and restricted flags are read back
     * from the MMKV store written by reportResult.
     */
    public OaidProvider(Context context) {
        storage = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = GZSyhManager.Companion.getInstance().getOaid();
        reported = storage.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        oaidRestricted = storage.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * At most one silent request per instance, since requested is only ever set to true.
     */
    private void refreshOaid(Context context) {
        if (requested) {
            return;
        }
        requested = true;
        requestOaid(context, true, null);
    }

    /**
     * dispatchOpenData runs after the manager already holds the new id, and the device id request
     * follows both.
     */
    private void applyOaid(String oaid, Runnable dispatchOpenData) {
        GZSyhManager.Companion.getInstance().setOaid(oaid);
        if (dispatchOpenData != null) {
            dispatchOpenData.run();
        }
        ActivateManager.getInstance().requestDeviceId(3);
    }

    private void reportResult(Context context, int code, String oaid) {
        // Example: a start of 10000 and a result at 12500 give a cost of 2500 ms.
        long cost = SystemClock.elapsedRealtime() - requestStartTime;
        //解码结果未使用
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + cost + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
        // Reset before the reported check, so a later request can start even when no event is
        // sent.
        requestStartTime = -1;

        //已经上报过一次就不再上报
        if (reported) {
            return;
        }

        // The event carries the cost, a success flag, and then either the id or a message chosen
        // by code: 500 has its own text, 1008611 to 1008615 map to fixed texts, and any other code
        // keeps the default.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cost);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == OaidLoader.CODE_SUCCESS);
            if (code == OaidLoader.CODE_SUCCESS) {
                object.put(oaidKey, oaid);
            } else {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (code == OaidLoader.ERROR_TIMEOUT) {
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    switch (code) {
                        case 1008615:
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008611:
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008612:
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1008613:
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                }
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
        } catch (JSONException ignored) {
        }
        // Sent even if a put failed, in which case the object holds only the fields added before
        // the exception.
        EventReporter.reportEvent(oaidKey, object);
        // Persisting the flag stops later launches from reporting again, because the constructor
        // reads it back.
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        //代表已经上报过了
        reported = true;
        // The restricted flag is set only when a timeout meets a device that DeviceUtils reports
        // as OAID-limited; later getOaid calls with no cached id then skip the reported request.
        if (code == OaidLoader.ERROR_TIMEOUT && DeviceUtils.isOaidLimited(context)) {
            oaidRestricted = true;
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    private boolean isOaidDisabled() {
        return false;
    }

    /**
     * Silent mode only stores a successful id and ignores failures; non-silent mode reports the
     * result and calls requestDeviceId with 3 or 4.
     */
    private void requestOaid(Context context, boolean silent, Runnable dispatchOpenData) {
        SdkConfig config = SdkApi.getConfig();
        //没有配置时通过MSA获取，否则通过AppLog获取
        if (isOaidDisabled() || config == null) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = StringDecoder.decode(new byte[0], new byte[0]);
            } else {
                // Trimming, together with equalsIgnoreCase below, makes the manufacturer match
                // ignore surrounding spaces and letter case.
                manufacturer = manufacturer.trim();
            }
            //指定厂商不通过MSA获取，直接按失败上报
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)
            ) {
                if (!silent) {
                    // Matching manufacturers never reach MiitHelper; a reported request records
                    // code 1008611 with an empty id.
                    reportResult(context, 1008611, "");
                    ActivateManager.getInstance().requestDeviceId(4);
                }
                return;
            }
            new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onError(int errCode) {
                    if (!silent) {
                        reportResult(context, errCode, "");
                        ActivateManager.getInstance().requestDeviceId(4);
                    }
                }

                @Override
                public void onSuccess(@NonNull String doOaid) {
                    if (silent) {
                        GZSyhManager.Companion.getInstance().setOaid(doOaid);
                        oaid = doOaid;
                        // Unlike the silent OaidLoader path, a silent MiitHelper success also
                        // writes the id to the MMKV store.
                        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), doOaid);
                    } else {
                        reportResult(context, OaidLoader.CODE_SUCCESS, doOaid);
                        applyOaid(doOaid, dispatchOpenData);
                    }
                }
            }).requestOaid(context);
        } else {
            // OaidLoader applies its own 3-second timeout, so errors here arrive as 500 or -1.
            OaidLoader.loadOaid(new OaidLoader.OaidCallback() {
                @Override
                public void onSuccess(@NonNull String doOaid) {
                    if (silent) {
                        oaid = doOaid;
                        GZSyhManager.Companion.getInstance().setOaid(doOaid);
                    } else {
                        reportResult(context, OaidLoader.CODE_SUCCESS, doOaid);
                        applyOaid(doOaid, dispatchOpenData);
                    }
                }

                @Override
                public void onError(int errCode) {
                    if (!silent) {
                        reportResult(context, errCode, "");
                        ActivateManager.getInstance().requestDeviceId(4);
                    }
                }
            });
        }
    }

    /**
     * 获取oaid，获取后执行回调。<br>
     * 本地已有OAID时直接使用，并在后台再请求一次。<br>
     */
    public void getOaid(Context context, Runnable dispatchOpenData) {
        //1. 如果有保存OAID，就直接使用
        if (!TextUtils.isEmpty(oaid)) {
            //解码结果未使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
            // The cached id drives dispatchOpenData at once and no event is reported; the silent
            // refresh passes null, so it updates the manager but never reruns dispatchOpenData.
            applyOaid(oaid, dispatchOpenData);
            //后台静默再请求一次oaid
            refreshOaid(context);
            return;
        }

        //1.2 如果上次获取受限，就不再请求上报
        if (oaidRestricted) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ActivateManager activateManager = ActivateManager.getInstance();
            // dispatchOpenData is not called on this path; activation goes on with code 4 as it
            // does after a failure.
            activateManager.requestDeviceId(4);
            //后台静默再请求一次oaid
            refreshOaid(context);
            return;
        }

        //2. 防止重复请求
        if (requestStartTime != -1) {
            // A second call made while a reported request is pending returns here without running
            // its dispatchOpenData.
            return;
        }
        //3. 请求oaid，成功或失败都要上报
        requestStartTime = SystemClock.elapsedRealtime();
        requestOaid(context, false, dispatchOpenData);
    }
}
