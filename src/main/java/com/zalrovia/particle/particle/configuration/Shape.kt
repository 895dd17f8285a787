/*
 * The particle shapes a Configuration can name; CIRCLE is its default.
 */
package com.zalrovia.particle.particle.configuration

enum class Shape {
    CIRCLE
}
