/*
 * A base RecyclerView holder that can report whether its item lies in the list's visible range and
 * whether it is shown in full. Both checks need the recyclerView field, which callers must assign.
 * checkViewFullVisible first runs checkViewInListVisible and then measures the item's local
 * visible rect. onResume, onBind and onScrollStop all route into trackModuleShow, which defers its
 * work to the item view's message queue.
 */
package com.syvetor.hongbao.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.vipgift.StringDecoder

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected var moduleOrder = 0

    /** 模块名称 */
    protected var moduleName: String? = null
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var recyclerView: RecyclerView? = null
    private var callOnBindTrackModuleShow = true

    /**
     * Full visibility means the visible rect reaches the measured height. With measuredHeight 200,
     * a rect bottom of 200 passes, while a bottom of 150 (the item is clipped at the list edge)
     * fails.
     */
    fun checkViewFullVisible(): Boolean {
        if (!checkViewInListVisible()) {
            return false
        }
        val rect = Rect()
        val h = itemView.getLocalVisibleRect(rect)
        // 仅构造调试信息，不输出
        val visibleMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h
        if (h) { // itemView有可见区域
            val visibleHeight = rect.height() // item可视区域高度
            val bottomMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rect.bottom
            var fullHeight = itemView.measuredHeight
            val heightMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fullHeight
            // A zero height, as before the first measure, never counts as fully visible.
            if (fullHeight > 0) { // item高度大于0才判断完整可视
                if (rect.bottom >= fullHeight) {
                    // 说明item完整显示
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }

    /**
     * 检查itemView是否在视窗内
     *
     * @return true: 在
     */
    fun checkViewInListVisible(): Boolean {
        // Without an assigned recyclerView, the item is treated as off screen.
        recyclerView ?: return false
        val layoutManager = recyclerView?.layoutManager
        // Any other layout manager falls through to false.
        if (layoutManager is LinearLayoutManager) {
            val manager = layoutManager as LinearLayoutManager
            val firstPos = manager.findFirstVisibleItemPosition()
            val lastPos = manager.findLastVisibleItemPosition()
            val visible = layoutPosition
            val firstMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + firstPos
            val lastMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastPos
            val positionMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visible
            // This runs before the range tests because NO_POSITION is -1, which would otherwise
            // pass lastPos > visible whenever any item is visible.
            if (visible == RecyclerView.NO_POSITION) {
                return false
            }
            if (lastPos > visible) {
                return true
            } else if (visible >= firstPos && visible <= lastPos) {
                return true
            }
        }
        return false
    }

    open fun onResume() {
        trackModuleShow()
    }

    open fun onBind(position: Int) {
        trackModuleShow()
    }

    fun onScrollStop() {
        trackModuleShow()
    }

    fun trackModuleShow() {
        // Posting delays the flag check until the item view's queued work, such as a pending
        // layout, has run.
        itemView.post {
            if (!callOnBindTrackModuleShow) {
                return@post
            }
        }
    }

}
