package app.core.identify.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import camera.AdCallbacks2;

/**
 * 相机显示 of the thermal-image screen (layout id camera2_gl_surface_view): a preview surface
 * plus the camera proxy that ThermalImageActivity drives (switch, pause/resume, take picture).
 */
public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final AdCallbacks2 cameraProxy = new AdCallbacks2();
    private final TextureView textureView;
    private SurfaceTexture surfaceTexture;
    private boolean resumed;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AdCallbacks2 getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        cameraProxy.switchFacing(surfaceTexture);
    }

    public void onResume() {
        resumed = true;
        cameraProxy.open(surfaceTexture);
    }

    public void onPause() {
        resumed = false;
        cameraProxy.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        if (resumed) {
            // The camera may already be open without a surface; reopen it on this one.
            cameraProxy.release();
            cameraProxy.open(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        cameraProxy.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
