package com.syvetor.basis.utils.channel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.config.SplashConfig;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Device risk checker for determining whether the current device
 * meets safety criteria based on channel and build info.
 */
public class DeviceChecker {

    /** Channel codes compared against the current channel. */
    public static final String primaryPackage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryPackage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryPackage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Channel codes that mark the device as risky in {@link #isRiskyDevice(Context)}. */
    private static final List<String> knownPackages = new ArrayList<>();

    static {
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check whether the current channel matches the secondary channel code.
     */
    public static boolean isSecondaryPackage(Context context) {
        String channel = ChannelHelper.getChannel(context);
        return secondaryPackage.equals(channel);
    }

    /**
     * Map the configured value to its corresponding channel string.
     */
    public static String resolveChannel() {
        String brand = StorageConfig.indexPath;
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Check whether the current channel matches a single specific channel code.
     */
    public static boolean markPackageFound(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        if (pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }

    /**
     * Check the channel for legacy aliases.
     */
    public static boolean hasLegacyAlias(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        boolean matched = pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matched) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }

    /**
     * True only when the configured value is a standard channel, the config flag is set,
     * the channel matches a model alias and the manufacturer is the expected one.
     */
    public static boolean isEnvironmentClean(Context context) {
        boolean environmentEnabled = ConfigManager.getInstance().isEnvironmentEnabled();
        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        {
            String r = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + isStandardChannel() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + environmentEnabled + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + hasModelAlias(context) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + isVendorManufacturer();
        }
        return isStandardChannel() && environmentEnabled && hasModelAlias(context) && isVendorManufacturer();
    }

    /**
     * Map the configured value to its corresponding brand string.
     */
    public static String resolveBrand(Context context) {
        String brand = StorageConfig.indexPath;
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Primary risk assessment.
     * Check against the known risk channel list and the alias checks.
     */
    public static boolean isRiskyDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);
        if (knownPackages.contains(channel)) {
            return true;
        }
        if (hasCustomAlias(context)) {
            return true;
        }
        if (hasModelAlias(context)) {
            return true;
        }
        if (hasVendorAlias(context)) {
            return true;
        }
        if (hasOemAlias(context)) {
            return true;
        }
        if (hasLegacyAlias(context)) {
            return true;
        }
        return false;
    }

    /**
     * Check whether the app's channel matches one of the vendor channel codes.
     *
     * @param context Context for accessing app info
     * @return true if a vendor-specified channel is detected
     */
    public static boolean hasVendorAlias(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        boolean matched = pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matched) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }

    /**
     * Check whether the configured value is one of the standard channels.
     */
    public static boolean isStandardChannel() {
        String brand = StorageConfig.indexPath;
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        }
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        }
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        }
        if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        }
        return false;
    }

    /**
     * Check whether the app's channel matches one of the OEM channel codes.
     *
     * @param context Context for accessing app info
     * @return true if an OEM channel is detected
     */
    public static boolean hasOemAlias(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        boolean matched = pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matched) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }

    /**
     * Check whether the app's channel matches one of the custom channel codes.
     */
    public static boolean hasCustomAlias(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        boolean matched = pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matched) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }

    /**
     * Check whether the device manufacturer equals the expected value.
     */
    public static boolean isVendorManufacturer() {
        String mfr = Build.MANUFACTURER;
        return com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mfr);
    }

    /**
     * Check whether the scene value is set and the scene flag is enabled.
     *
     * @return true if both conditions hold
     */
    public static boolean isConfigReady() {
        boolean sceneEnabled = ConfigManager.getInstance().isSceneEnabled();
        return !TextUtils.isEmpty(SplashConfig.getInstance().getSceneValue()) && sceneEnabled;
    }

    /** Returns the brand resolved for the application context and the primary channel code. */
    public static List<String> getTrustedPackages() {
        List<String> list = new ArrayList<>();
        list.add(resolveBrand(AppContextHolder.getContext()));
        list.add(primaryPackage);
        return list;
    }

    /**
     * Check whether the app's channel matches the tertiary channel code.
     *
     * @param context Context for accessing app info
     * @return true if the tertiary channel is detected
     */
    public static boolean isTertiaryPackage(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        return tertiaryPackage.equals(pkg);
    }

    /**
     * Check whether the app's channel matches the primary channel code.
     *
     * @param context Context for accessing app info
     * @return true if the primary channel is detected
     */
    public static boolean isPrimaryPackage(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        return pkg.equals(primaryPackage);
    }

    /**
     * Check whether the app's channel matches one of the model channel codes.
     *
     * @param context Context for accessing app info
     * @return true if a model-specified channel is detected
     */
    public static boolean hasModelAlias(Context context) {
        String pkg = ChannelHelper.getChannel(context);
        boolean matched = pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                || pkg.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matched) {
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg;
            return true;
        }
        return false;
    }
}
