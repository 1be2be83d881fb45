// Part of the play-services-maps stand-in (see model/LatLng): the plain view of SupportMapFragment. It
// draws the markers around the camera target in Web Mercator at the camera zoom, and a drag pans the
// camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A plain View here, with no onCreate, onResume or other lifecycle calls to forward, as the
 * library's MapView needs.
 */
public class MapView extends View {

    private static final int BACKGROUND = Color.rgb(0xE8, 0xE6, 0xDF);
    private static final int GRID = Color.rgb(0xD0, 0xCD, 0xC4);

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lastX;
    private float lastY;

    MapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        map.setView(this);
    }

    /** Size of the whole world in pixels at a zoom level (256 dp tiles). */
    private double worldSize(float zoom) {
        return 256 * density * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    /**
     * Only a drag of the first pointer pans; pinch zoom, fling and double-tap zoom of the library
     * map do nothing here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition camera = map.getCameraPosition();
                double world = worldSize(camera.zoom);
                double x = mercatorX(camera.target.longitude) - (event.getX() - lastX) / world;
                double y = mercatorY(camera.target.latitude) - (event.getY() - lastY) / world;
                y = Math.max(0, Math.min(1, y));
                lastX = event.getX();
                lastY = event.getY();
                map.moveCamera(new CameraUpdate(new LatLng(latitudeOf(y), x * 360.0 - 180.0), Float.NaN));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double centerX = mercatorX(camera.target.longitude) * world;
        double centerY = mercatorY(camera.target.latitude) * world;

        // A grid every 64 dp, so that panning shows.
        paint.setColor(GRID);
        paint.setStrokeWidth(density);
        float step = 64 * density;
        float offsetX = (float) ((getWidth() / 2.0 - centerX) % step);
        float offsetY = (float) ((getHeight() / 2.0 - centerY) % step);
        for (float x = offsetX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = offsetY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }

        // Titles are never drawn, and tapping a marker shows no info window as it would in the
        // library.
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + mercatorX(marker.getPosition().longitude) * world - centerX);
            float y = (float) (getHeight() / 2.0 + mercatorY(marker.getPosition().latitude) * world - centerY);
            drawMarker(canvas, marker.getIcon(), x, y);
        }
    }

    /** Draws the icon with its bottom centre on the point. */
    private void drawMarker(Canvas canvas, BitmapDescriptor icon, float x, float y) {
        if (icon != null && icon.getResourceId() != 0) {
            try {
                Drawable drawable = getContext().getDrawable(icon.getResourceId());
                if (drawable != null) {
                    int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (24 * density);
                    int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (24 * density);
                    drawable.setBounds((int) (x - width / 2f), (int) (y - height), (int) (x + width / 2f), (int) y);
                    drawable.draw(canvas);
                    return;
                }
            } catch (RuntimeException ignored) {
                // Not a drawable: fall back to a default pin.
            }
        }
        // With no drawable, a marker is a coloured circle with a white dot rather than the
        // library's teardrop pin.
        float hue = icon != null ? icon.getHue() : 0f;
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}));
        float radius = 8 * density;
        canvas.drawCircle(x, y - radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y - radius, radius / 3, paint);
    }
}
