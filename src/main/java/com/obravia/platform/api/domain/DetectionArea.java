/*
 * Detection region given as a list of Android points plus a separate count.
 */
package com.obravia.platform.api.domain;

import android.graphics.Point;

import java.util.List;

/**
 * 侦测区域
 */
public class DetectionArea {
    public int pointCount;
    public List<Point> points;
}
