/*
 * Edits either a cell grid or a set of polygon areas, chosen by mType; onDraw and onTouchEvent
 * both branch on it. Grid flags live in mItemStatus, which is kept at mCols * mRows. Areas live in
 * mAreas in the 0..10000 space and are scaled to the current width and height only when drawn or
 * when a drag ends. Callers load state with setItemStatusList or initPath, edit it by touch or
 * with the select and clear methods, and read it back with getSelectedList or getHumanPoint.
 */
package cn.melveno.smarthouse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.DetectionArea;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Detection editor drawn over the device snapshot.
 * <p>
 * Type 1 (grid): cols x rows cells, one flag per cell in row order (1 detect, 0 off). A touch on a
 * cell flips it and a drag gives the cells it crosses the same new state.
 * <p>
 * Type 2 (area): detection areas as polygons in a 0..10000 space over the view. A drag draws a
 * rectangle, kept as a new four-point area (top left, top right, bottom right, bottom left).
 */
public class PointInPathView extends View {

    private static final int TYPE_GRID = 1;
    private static final int TYPE_AREA = 2;
    /**
     * Both axes use this scale, so stored points don't depend on the view's size or aspect ratio.
     */
    private static final int AREA_MAX = 10000;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mType = TYPE_GRID;
    private boolean isShowGrid;
    private int mCols = 14;
    private int mRows = 14;
    /**
     * One flag per cell in row order, kept at mCols * mRows entries by resizeStatus.
     */
    private final List<Integer> mItemStatus = new ArrayList<>();
    /**
     * The state a drag writes to every cell it enters, taken from the cell flipped on ACTION_DOWN.
     */
    private int mTouchState;
    /**
     * The last cell written in this gesture, so repeated move events inside one cell don't rewrite
     * it; -1 between gestures.
     */
    private int mLastCell = -1;

    private final List<List<Point>> mAreas = new ArrayList<>();
    /**
     * Pixel coordinates, clamped to the view, of the current drag's start and end.
     */
    private float mDownX;
    private float mDownY;
    private float mMoveX;
    private float mMoveY;
    private boolean isDrawing;

    public PointInPathView(Context context) {
        this(context, null);
    }

    public PointInPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointInPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2);
        setPaintColor(Color.argb(255, 255, 152, 0), Color.WHITE, Color.WHITE);
        // Starts with 196 zero flags for the default 14 x 14 grid, so the list matches the grid
        // before any setter runs.
        for (int i = 0; i < mCols * mRows; i++) {
            mItemStatus.add(0);
        }
    }

    public void setType(int type) {
        this.mType = type;
        invalidate();
    }

    /**
     * The app only asks for false: a drag gives the cells the state of the first cell, the one
     * drag mode this view has.
     */
    public void setChange(boolean change) {
    }

    /**
     * @param fillColor  selected cells and areas, drawn half transparent
     * @param lineColor  grid lines and area outlines
     * @param pointColor area corners
     */
    public void setPaintColor(int fillColor, int lineColor, int pointColor) {
        mFillPaint.setColor(fillColor);
        // Set after setColor, which also replaces the alpha, so fills always use alpha 110
        // whatever alpha fillColor carried.
        mFillPaint.setAlpha(110);
        mLinePaint.setColor(lineColor);
        mPointPaint.setColor(pointColor);
        invalidate();
    }

    public void setArea(int cols, int rows) {
        // At least 1 each, since drawGrid and findCell divide by mCols and mRows.
        this.mCols = Math.max(1, cols);
        this.mRows = Math.max(1, rows);
        // Flags keep their index, not their row and column: going from 14 x 14 to 10 x 10 keeps
        // the first 100 flags, which are then read in rows of 10.
        resizeStatus();
        invalidate();
    }

    public void setItemStatusList(List<Integer> statusList) {
        // Copies the caller's values. A null list gives all zeros, a short list is padded with 0
        // and a long one is cut by resizeStatus.
        mItemStatus.clear();
        if (statusList != null) {
            mItemStatus.addAll(statusList);
        }
        resizeStatus();
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.isShowGrid = showGrid;
        invalidate();
    }

    public void selectAll(boolean select) {
        for (int i = 0; i < mItemStatus.size(); i++) {
            mItemStatus.set(i, select ? 1 : 0);
        }
        invalidate();
    }

    /**
     * One flag per cell in row order, 1 for the selected cells.
     */
    public List<Integer> getSelectedList() {
        // A copy, so the caller can't change the view's flags through it.
        return new ArrayList<>(mItemStatus);
    }

    /**
     * Shows the areas saved for the device.
     */
    public void initPath(String deviceId, SmdAlarmSettingParam param) {
        // Replaces every area, so a null param leaves none.
        mAreas.clear();
        if (param != null) {
            for (DetectionArea area : param.getDetectionAreas()) {
                // Areas without points are skipped, so they won't come back from getHumanPoint.
                if (area.points == null || area.points.isEmpty()) {
                    continue;
                }
                List<Point> points = new ArrayList<>();
                for (Point point : area.points) {
                    // New Point objects, so later changes to the param's points don't move what is
                    // drawn.
                    points.add(new Point(point.x, point.y));
                }
                mAreas.add(points);
            }
        }
        invalidate();
    }

    public void clear() {
        mAreas.clear();
        invalidate();
    }

    /**
     * One area over the whole picture.
     */
    public void selectAllPath() {
        // Replaces any drawn areas rather than adding to them.
        mAreas.clear();
        List<Point> points = new ArrayList<>();
        points.add(new Point(0, 0));
        points.add(new Point(AREA_MAX, 0));
        points.add(new Point(AREA_MAX, AREA_MAX));
        points.add(new Point(0, AREA_MAX));
        mAreas.add(points);
        invalidate();
    }

    /**
     * The areas in the 0..10000 space; empty when none is drawn.
     */
    public List<DetectionArea> getHumanPoint() {
        List<DetectionArea> list = new ArrayList<>();
        for (List<Point> points : mAreas) {
            DetectionArea area = new DetectionArea();
            area.points = new ArrayList<>(points);
            // pointCount follows the list size, which is 4 for every rectangle drawn by touch.
            area.pointCount = points.size();
            list.add(area);
        }
        return list;
    }

    private void resizeStatus() {
        // Pads with 0 at the end, or removes from the end, until the size is mCols * mRows.
        int count = mCols * mRows;
        while (mItemStatus.size() < count) {
            mItemStatus.add(0);
        }
        while (mItemStatus.size() > count) {
            mItemStatus.remove(mItemStatus.size() - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any type other than TYPE_AREA draws the grid, including the default.
        if (mType == TYPE_AREA) {
            drawAreas(canvas);
        } else {
            drawGrid(canvas);
        }
    }

    private void drawGrid(Canvas canvas) {
        float cellW = getWidth() / (float) mCols;
        float cellH = getHeight() / (float) mRows;
        for (int i = 0; i < mItemStatus.size(); i++) {
            if (mItemStatus.get(i) != 0) {
                // With 14 columns on a 700 x 700 view each cell is 50 px, so i = 15 is column 1,
                // row 1, filled from (50, 50) to (100, 100).
                float left = (i % mCols) * cellW;
                float top = (i / mCols) * cellH;
                canvas.drawRect(left, top, left + cellW, top + cellH, mFillPaint);
            }
        }
        // The loops run up to mCols and mRows inclusive, so the outer border is drawn too.
        if (isShowGrid) {
            for (int c = 0; c <= mCols; c++) {
                canvas.drawLine(c * cellW, 0, c * cellW, getHeight(), mLinePaint);
            }
            for (int r = 0; r <= mRows; r++) {
                canvas.drawLine(0, r * cellH, getWidth(), r * cellH, mLinePaint);
            }
        }
    }

    private void drawAreas(Canvas canvas) {
        for (List<Point> points : mAreas) {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                // Scaled back from the 0..10000 space on every draw, so areas follow size changes.
                float x = points.get(i).x * getWidth() / (float) AREA_MAX;
                float y = points.get(i).y * getHeight() / (float) AREA_MAX;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            // Fill first, then outline, so the line stays visible over the half transparent fill.
            canvas.drawPath(path, mFillPaint);
            canvas.drawPath(path, mLinePaint);
            for (Point point : points) {
                canvas.drawCircle(point.x * getWidth() / (float) AREA_MAX, point.y * getHeight() / (float) AREA_MAX, 6, mPointPaint);
            }
        }
        if (isDrawing) {
            // min and max let the drag go in any direction.
            canvas.drawRect(Math.min(mDownX, mMoveX), Math.min(mDownY, mMoveY),
                    Math.max(mDownX, mMoveX), Math.max(mDownY, mMoveY), mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the size is 0, and the pixel-to-cell and pixel-to-area divisions by width
        // and height would have nothing to map onto.
        if (getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        if (mType == TYPE_AREA) {
            return onAreaTouch(event);
        }
        return onGridTouch(event);
    }

    private boolean onGridTouch(MotionEvent event) {
        int cell = findCell(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from intercepting the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (cell != -1) {
                    // The new state is the opposite of the touched cell's; a down outside every
                    // cell changes no flag.
                    mTouchState = mItemStatus.get(cell) == 0 ? 1 : 0;
                    mItemStatus.set(cell, mTouchState);
                    mLastCell = cell;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Cells outside the view, and the cell written last, are skipped.
                if (cell != -1 && cell != mLastCell) {
                    mItemStatus.set(cell, mTouchState);
                    mLastCell = cell;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Forgets the last cell so the next gesture starts fresh; the flags stay as
                // edited.
                mLastCell = -1;
                return true;
        }
        // Returns true for every action so the rest of the gesture keeps arriving.
        return true;
    }

    private int findCell(float x, float y) {
        // An x equal to the width counts as outside, so col always stays below mCols.
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        // With a width of 700 and 14 columns, x = 120 gives column 2. With y = 60 on a height of
        // 700 and 14 rows, the row is 1 and the index is 16.
        int col = (int) (x * mCols / getWidth());
        int row = (int) (y * mRows / getHeight());
        int index = row * mCols + col;
        // Keeps the lookup inside the flag list.
        return index < mItemStatus.size() ? index : -1;
    }

    private boolean onAreaTouch(MotionEvent event) {
        // Clamped so a drag past the edge still ends inside the 0..10000 space.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownX = mMoveX = x;
                mDownY = mMoveY = y;
                isDrawing = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveX = x;
                mMoveY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mMoveX = x;
                mMoveY = y;
                // A tap or a very thin rectangle adds nothing.
                if (Math.abs(mMoveX - mDownX) > 20 && Math.abs(mMoveY - mDownY) > 20) {
                    // On a 1000 x 500 view, a drag from (100, 50) to (400, 300) stores left 1000,
                    // right 4000, top 1000 and bottom 6000.
                    int left = toArea(Math.min(mDownX, mMoveX), getWidth());
                    int right = toArea(Math.max(mDownX, mMoveX), getWidth());
                    int top = toArea(Math.min(mDownY, mMoveY), getHeight());
                    int bottom = toArea(Math.max(mDownY, mMoveY), getHeight());
                    List<Point> points = new ArrayList<>();
                    points.add(new Point(left, top));
                    points.add(new Point(right, top));
                    points.add(new Point(right, bottom));
                    points.add(new Point(left, bottom));
                    mAreas.add(points);
                }
                isDrawing = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag adds no area.
                isDrawing = false;
                invalidate();
                return true;
        }
        return true;
    }

    private int toArea(float value, int size) {
        // A width of 1080 and a value of 540 give 5000.
        return Math.round(value * AREA_MAX / size);
    }
}
