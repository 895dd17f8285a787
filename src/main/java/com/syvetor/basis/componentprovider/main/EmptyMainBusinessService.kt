package com.syvetor.basis.componentprovider.main

/**
 * The main business service when the app registers none.
 */
class EmptyMainBusinessService : SensorMainBusinessService()
