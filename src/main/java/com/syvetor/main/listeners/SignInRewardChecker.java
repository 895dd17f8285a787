/*
 * Decides whether a stored sign-in state qualifies for a reward. It reads the saved day count, the
 * count for that day, the last sign-in date and a JSON list of DateRecord rules from PrefsEditor.
 * It picks the rule whose lastLetter equals the last character of the device id. trySignIn can
 * first advance and persist the counters. It then passes the rule's firstDay and firstTime, with
 * the counters, to meetsDailyLimit, which makes the final decision.
 */
package com.syvetor.main.listeners;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.main.model.DateRecord;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.List;

public class SignInRewardChecker {

    /**
     * Public constant, computed once by StringDecoder when the class is loaded.
     */
    public static final String prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 读取本地保存的签到天数和当日次数，按需累加本次计数，
     * 再用与网络结果末位字符匹配的配置判断是否满足条件
     */
    public static boolean trySignIn(boolean addCount) {
        // Preferences are opened on the application context, so results do not depend on the
        // caller's context.
        PrefsEditor editor = PrefsEditor.of(AppContextHolder.getContext());

        // A default of -1 marks a counter that was never saved; the guard below rejects it.
        int consecutiveDays = editor.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        int todayTimes = editor.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        String lastSignInDate = editor.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String signInHistoryJson = editor.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sbStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + consecutiveDays
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayTimes
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignInDate;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String historyStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + signInHistoryJson;

        // If any of the four stored values is missing, the method returns false without writing
        // anything, so nothing is counted until all of them are saved.
        if (TextUtils.isEmpty(lastSignInDate) || consecutiveDays == -1 || todayTimes == -1 || TextUtils.isEmpty(signInHistoryJson)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            // A malformed string throws and is handled by the catch below; a null result is
            // rejected here.
            List<DateRecord> signInHistory = JSON.parseArray(signInHistoryJson, DateRecord.class);
            if (signInHistory == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // Only the device id's last character is used, and an empty id cannot be matched, so
            // it returns false.
            String fetchResult = NetHelper.getDeviceId(AppContextHolder.getContext());
            if (TextUtils.isEmpty(fetchResult)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // 取结果的最后一个字符，用于匹配配置
            String cachedResult = fetchResult.substring(fetchResult.length() - 1);
            // Both stay null until a record matches, and the check below treats that as failure.
            Integer rewardThreshold = null;
            Integer baseRewardTimes = null;

            // The first record whose lastLetter equals the character wins; any later duplicates
            // are ignored.
            for (DateRecord record : signInHistory) {
                if (cachedResult.equals(record.lastLetter)) {
                    rewardThreshold = record.firstDay;
                    baseRewardTimes = record.firstTime;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String matchStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + record.lastLetter
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardThreshold
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseRewardTimes;
                    break;
                }
            }

            if (rewardThreshold == null || baseRewardTimes == null) {
                return false;
            }

            String today = DateUtils2.formatDate(new Date());
            // The gap between today and the stored date, with -1 treated as a failed calculation.
            int days = DateUtils2.daysBetween(today, lastSignInDate);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String todayAndDays = StringDecoder.decode(new byte[]{}, new byte[]{}) + today
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignInDate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;

            if (days == -1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // When addCount is false, the stored counters are used unchanged, even if the date has
            // moved on since the last sign-in.
            if (addCount) {
                // The gap plus one is compared with the stored day count. For example, stored days
                // 3 and times 2 with a gap of 2 give days 3, which matches, so times becomes 3. A
                // gap of 3 gives days 4, so days 4 is saved and times resets to 1.
                days++;
                if (consecutiveDays == days) {
                    todayTimes++;
                } else {
                    editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), days);
                    consecutiveDays = days;
                    todayTimes = 1;
                }
                // The day key is written only when the day changes, but the times key is written
                // on every counted call, and apply persists both.
                editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), todayTimes);
                editor.apply();

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String consecutiveAndTimes = StringDecoder.decode(new byte[]{}, new byte[]{}) + todayTimes
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + consecutiveDays;
            }

            // Uses the updated counters when addCount is true, and the stored ones otherwise.
            boolean reachLimit = meetsDailyLimit(rewardThreshold, baseRewardTimes, consecutiveDays, todayTimes);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + reachLimit;

            return reachLimit;

        } catch (Exception e) {
            // Any exception, including a JSON parse failure, is logged and becomes false instead
            // of reaching the caller.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断签到天数和当日次数是否符合配置：0 表示大于 1，1 表示等于 1，2 表示不限
     */
    public static boolean meetsDailyLimit(int firstDay, int firstTime, int days, int dailyTimes) {
        // Each branch tests one firstDay/firstTime pair. For example, firstDay 0 and firstTime 1
        // with days 3 and dailyTimes 1 give 3 > 1 and 1 == 1, so the result is true.
        if (firstDay == 0 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1 && dailyTimes > 1;
        } else if (firstDay == 0 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1 && dailyTimes == 1;
        } else if (firstDay == 0 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1;
        } else if (firstDay == 1 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1 && dailyTimes > 1;
        } else if (firstDay == 1 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1 && dailyTimes == 1;
        } else if (firstDay == 1 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1;
        } else if (firstDay == 2 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // With firstDay 2, only the daily count is checked and days is ignored.
            return dailyTimes > 1;
        } else if (firstDay == 2 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return dailyTimes == 1;
        } else if (firstDay == 2 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // With both set to 2, any counter values pass.
            return true;
        } else {
            // Any value outside 0 to 2 in either field fails the check.
            return false;
        }
    }
}
