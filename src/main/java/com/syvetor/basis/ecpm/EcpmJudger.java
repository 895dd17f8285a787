/*
 * Decides whether an ad's eCPM counts as high, using the ad state cached by LocalCacheStore.
 * isHighEcpm tries the range rules first and then the recent-average rule, and returns true as
 * soon as either one passes. A missing cache, or no rule passing, gives false. Amounts arrive as
 * decimal strings and are compared as BigDecimal.
 */
package com.syvetor.basis.ecpm;

import com.syvetor.basis.componentprovider.syh.AdInfo2;
import com.syvetor.basis.componentprovider.syh.LocalCacheStore;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class EcpmJudger {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 判断当前ecpm是否属于高ecpm
     *
     *
     * @param highEcpmJudges 高ecpm判定规则
     * @param highEcpmComparePre 高ecpm判定升级规则
     * @param currentEcpm 本次广告的ecpm
     */
    public static boolean isHighEcpm(List<EcpmRangeJudge> highEcpmJudges, RecentEcpmRule highEcpmComparePre, String currentEcpm) {
        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (null != highEcpmJudges) {
                highEcpmJudges.toString();
            }
            if (null != highEcpmComparePre) {
                highEcpmComparePre.toString();
            }
        }

        // Both strategies read this cached state, so without it no rule can be checked.
        AdInfo2 adInfo = LocalCacheStore.loadConfig();
        if (adInfo == null) {
            if (FeatureFlags.isTrackingEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return false;
        }
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString();

        /****
         * 初级策略
         */
        if (highEcpmJudges != null) {
            // The ranges are matched against the cached ecpm field, not against currentEcpm.
            long videoTimes = adInfo.ecpm;
            // Rules are scanned in list order. For example, with ranges [0,5] at "10" and [6,20]
            // at "30", a value of 7 picks the second range; currentEcpm "35" then returns true,
            // while "25" falls through to the promotion rule.
            for (EcpmRangeJudge judge : highEcpmJudges) {
                if (judge.startVideoTimes <= videoTimes && videoTimes <= judge.endVideoTimes) {
                    //命中规则
                    if (FeatureFlags.isTrackingEnabled()) {
                        log = StringDecoder.decode(new byte[]{}, new byte[]{}) + judge.toString();
                    }
                    try {
                        // A null or non-numeric currentEcpm or rule ecpm throws here and is
                        // swallowed, so this rule just does not pass.
                        BigDecimal highTmp = new BigDecimal(currentEcpm);
                        if (highTmp.compareTo(new BigDecimal(judge.ecpm)) >= 0) {
                            if (FeatureFlags.isTrackingEnabled()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                    // Only the first matching range is used, even when its threshold was not met.
                    break;
                }
            }
        }

        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /*****
         * 晋升策略
         */
        if (highEcpmComparePre != null) {
            final String ecpmHistory = adInfo.ecpmHistory;
            if (ecpmHistory != null) {
                List<String> ecpmList = Arrays.asList(ecpmHistory.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                final int judgeRecentTimes = highEcpmComparePre.recentTimes; //近几次时判断
                if (FeatureFlags.isTrackingEnabled()) {
                    log = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmList.size();
                }
                // When there are fewer history entries than recentTimes, the promotion rule is
                // skipped.
                if (ecpmList.size() >= judgeRecentTimes) {
                    if (FeatureFlags.isTrackingEnabled()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    int len = ecpmList.size();
                    // Keeps the last recentTimes entries: a history of 5 with recentTimes 3 keeps
                    // entries 3 to 5.
                    if (len > judgeRecentTimes) {
                        ecpmList = ecpmList.subList(len - judgeRecentTimes, ecpmList.size());
                    }
                    BigDecimal sum = new BigDecimal(0);
                    // These entries are parsed outside the try block, so a non-numeric entry
                    // throws NumberFormatException to the caller.
                    for (String ecpm : ecpmList) {
                        sum = sum.add(new BigDecimal(ecpm));
                    }
                    // divide keeps the sum's scale and rounds HALF_UP, so "10" and "11" average
                    // 21/2 = 10.5, which is stored as 11. The average is then scaled by
                    // beyondPercent and a fixed decoded factor. With a recentTimes of 0 the list
                    // is empty, and the divide-by-zero is caught here, giving false.
                    try {
                        //判断条件：当前ecpm >= 近几次ecpm平均值 * beyondPercent * 倍率
                        BigDecimal standardLine = sum.divide(new BigDecimal(ecpmList.size()), RoundingMode.HALF_UP).multiply(
                                new BigDecimal(highEcpmComparePre.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        if (FeatureFlags.isTrackingEnabled()) {
                            log = StringDecoder.decode(new byte[]{}, new byte[]{}) + standardLine.toString();
                        }
                        if (new BigDecimal(currentEcpm).compareTo(standardLine) >= 0) {
                            if (FeatureFlags.isTrackingEnabled()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }
}
