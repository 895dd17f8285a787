/*
 * Default particle settings: ten particles, an opaque green color, a circle shape and a default
 * Configuration.
 */
package com.zalrovia.particle.particle.configuration

const val MAX_PARTICLES = 10
const val COLOR = 0xff00ff00.toInt()
const val LIFETIME = 10
const val SPEED = 1.5f
const val SIZE = 8f
val shape = Shape.CIRCLE
val defaultConfig = Configuration()
