package com.syvetor.yyw.manger

/**
 * Holds the splash positions an automatic pull-up entry took over from the open-app entry (first/second:
 * cold start, third/fourth: hot start). While a pull-up holds positions its state is 0, otherwise 1.
 */
class AutoPullUpManager private constructor() {

    private var firstTag = ""
    private var secondTag = ""
    private var thirdTag = ""
    private var fourthTag = ""

    fun setFirstTag(tag: String) {
        firstTag = tag
    }

    fun setSecondTag(tag: String) {
        secondTag = tag
    }

    fun setThirdTag(tag: String) {
        thirdTag = tag
    }

    fun setFourthTag(tag: String) {
        fourthTag = tag
    }

    private fun holdsPositions(): Boolean =
        firstTag.isNotEmpty() || secondTag.isNotEmpty() || thirdTag.isNotEmpty() || fourthTag.isNotEmpty()

    companion object {
        private val holder by lazy { AutoPullUpManager() }

        fun getInstance(): AutoPullUpManager = holder

        @JvmStatic
        fun getPullUpState(): Int = if (holder.holdsPositions()) 0 else 1
    }
}
