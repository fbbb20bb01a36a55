// Host stand-in.
package com.mojang.math;

public class Matrix3f {}
