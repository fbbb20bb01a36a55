// Host stand-in.
package com.mojang.math;

public record Quaternion(float i, float j, float k, float r) {}
