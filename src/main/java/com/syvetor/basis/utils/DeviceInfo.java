/*
 * Static helpers that read device facts from an Android Context: app version, screen size,
 * telephony values, network state and local network addresses. Most system service names,
 * separators and labels come from StringDecoder.decode. Many lookups catch failures and fall back
 * to 0, "" or null, but some telephony reads do not. Two pieces of static state are shared: a
 * large-screen result computed once, and a user agent that can be written only once. getMacAddress
 * builds on getLocalIpAddress to find the interface whose hardware address it formats.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.syvetor.vipgift.StringDecoder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;


@SuppressWarnings("deprecation")
public class DeviceInfo {

    /**
     * True when the running API level is 19 (KitKat) or higher; it is evaluated once, when the
     * class loads.
     */
    public static final boolean SDK_AT_LEAST_KITKAT = Build.VERSION.SDK_INT >= 19;

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        // Starts at 0, so any failure in the package lookup, caught below, returns 0 instead of
        // throwing.
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        // The empty string is returned when the package lookup throws.
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getScreenWidth(Context context) {
        // Reads the width from the Resources display metrics, whereas getScreenResolution queries
        // the default display through WindowManager.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getScreenResolution(Context context) {
        // getMetrics on the default display fills this in place; the WindowManager comes from a
        // decoded service name.
        DisplayMetrics metric = new DisplayMetrics();

        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay()
                .getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        // Joins width and height around a decoded separator, so a 1080 by 1920 display gives 1080,
        // then the separator, then 1920.
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static String getAndroidId(Context context) {

        // A null context returns null without any lookup.
        if (context != null) {
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return null;
        }
    }

    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            // Any Throwable from the service lookup or SIM query is swallowed and countryCode
            // stays null, so the locale fallback below applies.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
            }
        } catch (Throwable localThrowable) {
        }
        // A missing or empty SIM country falls back to the lowercased default locale country; for
        // example, locale en_US gives "us".
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryCode;

    }

    // Combines the locale language with the SIM country, falling back to the locale country.
    public static String getLocaleCode(Context context) {
        Locale locale = Locale.getDefault();
        String localeCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                localeCode = tm.getSimCountryIso();
                // Only a non-empty SIM country is formatted with the lowercased locale language;
                // an empty one stays empty and triggers the fallback below.
                if (localeCode != null && !localeCode.equals("")) {
                    localeCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            locale.getLanguage().toLowerCase(), localeCode.toLowerCase());
                }
            }
        } catch (Throwable localThrowable) {
        }
        if (localeCode == null || localeCode.equals("")) {
            localeCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        return localeCode == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : localeCode;
    }

    public static String getPhoneNumber(Context context) {
        // The empty string is returned only when context is null; otherwise the telephony result
        // is passed back unchanged.
        String phoneNumber = "";
        if (context != null) {
            TelephonyManager phoneMgr = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            phoneNumber = phoneMgr.getLine1Number();
        }
        return phoneNumber;
    }


    /**
     * Holds the result of isLargeScreen and is valid only once largeScreenChecked is true.
     */
    private static boolean largeScreenCached;
    /**
     * Set before the first computation, so later calls skip the Configuration lookup.
     */
    private static boolean largeScreenChecked;
    /**
     * Process-wide user agent that setUserAgent writes only while it is empty.
     */
    private static String userAgent;

    private static boolean isLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Keeps only the size bits and compares them as ordered constants, so LARGE (3) and XLARGE
        // (4) pass and NORMAL (2) does not.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Computes the large-screen check once and reuses the result afterwards.
    public static boolean isLargeScreenCached(Context context) {
        // The Context passed on the first call decides the cached answer; contexts passed later
        // are not consulted.
        if (largeScreenChecked) {
            return largeScreenCached;
        }
        largeScreenChecked = true;
        largeScreenCached = isLargeScreen(context);
        return largeScreenCached;
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns the device id reported by the telephony service, which is obtained through a
        // decoded service name.
        String imei = telephonyManager.getDeviceId();
        return imei;
    }

    public static boolean isWifiConnected(Context context) {
        boolean isWifi = false;
        try {
            if (context != null) {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connMgr != null) {
                    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
                    // Returns true only for an active network that is connected and of type
                    // TYPE_WIFI; a null context, manager or network leaves false.
                    if (activeInfo != null
                            && activeInfo.isConnected()
                            && activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifi = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isWifi;
    }

    public static String getSimOperator2(Context context) {
        // This decoded default is returned when context is null or the operator lookup throws.
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager iPhoneManager = (TelephonyManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = iPhoneManager.getSimOperator();
            } catch (Throwable e) {
            }
        }
        return simOperator;
    }

    // Only the first non-empty user agent is kept.
    public static void setUserAgent(String userAgent) {
        // An empty argument while nothing is set keeps the value unset, so a later non-empty call
        // can still take effect.
        if (TextUtils.isEmpty(DeviceInfo.userAgent)) {
            DeviceInfo.userAgent = userAgent;
        }
    }

    public static String getUserAgent(Context context) {
        // Both null and empty map to "", so callers never receive null.
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        return userAgent;
    }

    // Returns the first non-loopback address whose host string passes the filter.
    public static InetAddress getLocalIpAddress() {
        InetAddress inetAddress = null;

        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();

                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    // Host strings that contain the decoded substring are skipped; the inner break
                    // and the check below return the first match across interfaces, in enumeration
                    // order.
                    if (!ip.isLoopbackAddress()
                            && ip.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        inetAddress = ip;
                        break;
                    }
                }
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException e) {
            // A SocketException, or no matching address, ends with null.
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isConntected = false;
        try {
            if (context != null) {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connMgr != null) {
                    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
                    // Only NoSuchFieldError is caught below, so other exceptions from these calls
                    // reach the caller.
                    if (activeInfo != null && activeInfo.isConnected()) {
                        isConntected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }

        return isConntected;
    }

    public static String getNetworkType(Context context) {
        String netType = "";

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network, the empty string is returned.
            if (info == null) {
                return netType;
            }

            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into three listed groups, each with its own decoded label,
                // and unlisted subtypes get a fourth; for example, NETWORK_TYPE_HSPA takes the
                // second group's label.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Connections that are neither TYPE_WIFI nor TYPE_MOBILE get a separate decoded
                // label.
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            // An exception keeps whatever netType already held, which is the empty string if it is
            // thrown before a label is assigned.
            e.printStackTrace();
        }

        return netType;
    }


    public static String getMacAddress() {
        byte[] mac = null;
        String macAddress = null;
        try {
            InetAddress ia = getLocalIpAddress();
            // Finds the interface carrying the address from getLocalIpAddress and reads its
            // hardware bytes; any exception along the way leaves macAddress null.
            mac = NetworkInterface.getByInetAddress(ia).getHardwareAddress();
            StringBuffer buffer = new StringBuffer();
            String str;
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                // Masking with 0xFF maps signed bytes to 0-255, and a single hex digit gets a
                // leading zero, so bytes 10 and -1 become "0a" and "ff", then "0A:FF" after
                // upper-casing.
                str = Integer.toHexString(mac[i] & 0xFF);
                buffer.append(str.length() == 1 ? 0 + str : str);
            }
            macAddress = buffer.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macAddress;
    }
}
