package com.syvetor.basis.componentprovider.settings.bean

/**
 * The ad info handed out by an ad loader; one class with [AdInfo2].
 */
typealias AdConfig = AdInfo2
