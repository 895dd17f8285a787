package com.zalrovia.particle.particle.configuration

import androidx.annotation.ColorInt

/**
 * Settings of a particle effect; unset ones take the defaults of ParticleConfig.
 */
data class Configuration(
    val maxParticles: Int = MAX_PARTICLES,
    @ColorInt val color: Int = COLOR,
    val lifetime: Int = LIFETIME,
    val speed: Float = SPEED,
    val size: Float = SIZE,
    val shape: Shape = Shape.CIRCLE
)
