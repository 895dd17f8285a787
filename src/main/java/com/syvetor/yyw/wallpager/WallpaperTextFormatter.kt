/*
 * Turns a BatteryMonitor.BatteryState into the strings shown on the wallpaper: a title from
 * temperature, a description from power, and two-slot value and unit pairs for charge progress and
 * remaining time. The two fill methods write into an array the caller provides and do nothing
 * unless it has at least two slots. Each writes both slots on every path, so no earlier text is
 * left behind. Missing data becomes PLACEHOLDER with an empty second slot, and DecimalMath handles
 * rounding and number comparison.
 */
package com.syvetor.yyw.wallpager

import android.text.TextUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.battery.BatteryMonitor.BatteryState
import com.syvetor.yyw.utils.DecimalMath


/**
 * 壁纸文本格式化工具类
 */
object WallpaperTextFormatter {

    // 占位符常量
    @JvmField
    val PLACEHOLDER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 获取标题文本
     */
    fun getTitleText(batteryData: BatteryState?): String {

        // A null state or a null or empty temperature gives fixed text; otherwise the temperature
        // is rounded to zero decimal places.
        return if (batteryData?.temperature.isNullOrEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            DecimalMath.roundString(batteryData?.temperature, 0)
        }
    }

    /**
     * 获取描述文本
     */
    fun getDescriptionText(batteryData: BatteryState?): String {
        // A null state or empty power gives one fixed text; power at or below the decoded
        // threshold gives another; above it, power is shown unchanged.
        return if (batteryData != null && !TextUtils.isEmpty(batteryData.power)) {
            if (DecimalMath.isGreaterThan(batteryData.power, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                batteryData.power.toString()
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }


    /**
     * 填充进度文本
     * @param batteryData 电池数据
     * @param progressText 输出参数，由调用者提供
     */
    fun fillProgressText(batteryData: BatteryState?, progressText: Array<String>) {
        // Slot 0 receives the value and slot 1 its label or unit.
        if (progressText.size < 2) return

        if (batteryData != null) {
            // A zero scale gives Infinity or NaN, which matches no exact case and falls through to
            // the charging-time branch. Level 97 of 100 equals 0.97f exactly and selects that
            // case.
            val percent = batteryData.level.toFloat() / batteryData.scale
            when(percent) {
                0.96f -> {
                    progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                0.97f -> {
                    progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                0.98f -> {
                    progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }


                0.99f -> {
                    progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                else -> {
                    // 充满时间
                    if (batteryData.chargingTime != null && batteryData.chargingTime.size >= 3) {
                        // Only three hours or more use this branch. The hour part is capped at 6
                        // but the minute fraction is still added, so [4, 30] gives "4.5", [8, 30]
                        // gives 6.5 before rounding, and [9, 0] gives "6".
                        if (batteryData.chargingTime[0] > 2) {

                            val hours = batteryData.chargingTime[0].coerceAtMost(6)

                            val mins = batteryData.chargingTime[1] / 60f

                            val hoursText = if (mins > 0.0f) {
                                DecimalMath.roundString((hours + mins).toString(), 1)
                            } else {
                                hours.toString()
                            }

                            progressText[0] = hoursText
                            progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())

                        } else if (batteryData.chargingTime[1] > 0) {
                            val mins =
                                batteryData.chargingTime[0] * 60 + batteryData.chargingTime[1]

                            progressText[0] = "${mins}"
                            progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            // Reached when hours are 2 or less and minutes are 0, such as [2, 0,
                            // x], so only index 2 chooses the text.
                            if (batteryData.chargingTime[2] > 0) {
                                progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                progressText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                progressText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        }
                    } else {
                        progressText[0] = PLACEHOLDER
                        progressText[1] = ""
                    }
                }
            }

        } else {
            progressText[0] = PLACEHOLDER
            progressText[1] = ""
        }


    }

    /**
     * 填充日程文本
     * @param batteryData 电池数据
     * @param scheduleText 输出参数，由调用者提供
     */
    fun fillScheduleText(batteryData: BatteryState?, scheduleText: Array<String>) {
        if (scheduleText.size < 2) return

        if (batteryData != null && batteryData.remainingTime != null && batteryData.remainingTime.size >= 3) {

            // The threshold here is 2 or more, not the 3 or more used for charging time. The first
            // value is capped at 24 and the fraction from index 1 is added, so [5, 30] gives
            // "5.5".
            if (batteryData.remainingTime[0] >= 2) {

                val days = batteryData.remainingTime[0].coerceAtMost(24)

                val mins = batteryData.remainingTime[1] / 60f

                val daysText = if (mins > 0.0f) {
                    DecimalMath.roundString((days + mins).toString(), 1)
                } else {
                    days.toString()
                }

                scheduleText[0] = daysText
                scheduleText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            } else if (batteryData.remainingTime[1] > 0) {

                // Index 0 is 0 or 1 here, so [1, 45] gives 105, and [1, 90] gives 150, shown as
                // "120" by the cap.
                val mins = (batteryData.remainingTime[0] * 60 + batteryData.remainingTime[1])

                scheduleText[0] = "${mins.coerceAtMost(120)}"
                scheduleText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {

                // Reached when index 0 is below 2 and index 1 is 0, such as [1, 0, x].
                if (batteryData.remainingTime[2] > 0) {
                    scheduleText[0] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    scheduleText[1] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    scheduleText[0] = PLACEHOLDER
                    scheduleText[1] = ""
                }
            }
        } else {
            scheduleText[0] = PLACEHOLDER
            scheduleText[1] = ""
        }
    }
}
