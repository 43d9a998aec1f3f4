/*
 * Runs the legacy android.hardware.Camera API behind CameraApi. It builds a FrameLayout that holds
 * a TextureView. Once that texture's surface is available, it opens the last back-facing camera,
 * sets NV21 preview parameters and starts the preview with timer-driven autofocus. After
 * setProcessCallback, every fifth preview frame is compressed to JPEG on a TimerHelper task and
 * passed to the process callback, and a result of zero detaches the callback and stops the
 * preview. setFrameCallback takes a full still picture instead, and the shared capturing flag
 * blocks autofocus runs and a second capture while one is in flight.
 */
package app.sdk.capture.camera.controller.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera2.CameraApi;
import app.camera2.CameraAvailability;
import app.camera2.TimerHelper;
import app.camera.orientation.impl.OrientationCalculatorImpl;

@Deprecated
public class CameraController implements CameraApi {

    /**
     * Null means no camera is open; stop() sets it back to null and most methods check it before
     * use.
     */
    private Camera camera;
    /**
     * Fetched once on the first successful open and set to NV21. Later preview size, flash,
     * rotation and picture size edits are made on this object and pushed with setParameters.
     * stop() does not clear it.
     */
    private Camera.Parameters cameraParameters;
    /**
     * Last preview size chosen by configurePreviewSize; stays null until that succeeds, and
     * compressFrameToJpeg drops frames while it is null.
     */
    private Camera.Size previewSize;

    /**
     * Which camera will be opened.
     */
    private int cameraId = 0;

    /**
     * The preview window
     */
    private PreviewView previewView;

    /**
     * The view returned by getPreviewView()
     */
    private View displayView;

    /**
     * Told through isAvailable() when Camera.open throws, or when permission is missing and
     * startCameraPreview is asked to notify.
     */
    private CameraAvailability availabilityListener;

    /**
     * True from the moment picture parameters are accepted until the picture callback runs or
     * setup fails; while set, autofocus runs and new setFrameCallback calls are skipped.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);

    /**
     * Returned by getRunningFlag; this class only reads it, dropping preview frames while it is
     * true.
     */
    private AtomicBoolean busy = new AtomicBoolean(false);

    private ProcessCallback processCallback;

    /**
     * The orientation of the device in user's perspective.
     */
    private int orientation = 0;

    private Context context;

    /**
     * 0 maps to off, 1 to torch and any other value to auto in applyFlashMode; it starts at 0.
     */
    private int flashMode;

    /**
     * The bound of the preview window. Note the preview don't take the
     * whole window area.
     */
    private Rect previewRect = new Rect();

    /**
     * the display rotation of the preview window
     */
    private int displayRotation = 0;

    /**
     * Stored when the TextureView's surface becomes available and later passed to
     * setPreviewTexture when the camera opens.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Counts every frame that gets past the busy check, so the modulo test in previewCallback
     * keeps frames 0, 5, 10 and so on.
     */
    private int frameCount = 0;

    private final int stateIdle = 0;

    private final int stateProcessing = 1;

    /**
     * setupPreviewCallback and clearPreviewCallback act only while this equals stateProcessing.
     */
    private int previewState = stateIdle; // either stateProcessing or stateIdle

    /**
     * Sized from the display view, not the preview size; NV21 uses 12 bits per pixel, so a
     * 1080x1920 view gives 1080*1920*12/8 = 3,110,400 bytes.
     */
    private byte[] frameBuffer = null;

    /**
     * Only builds the view here; the camera is opened later from onSurfaceTextureAvailable.
     */
    public CameraController(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        initialize();
    }

    private void initialize() {
        createPreviewView();
    }

    /**
     * Each call makes a new TextureView and replaces the container's child, so resume() with a
     * closed camera gets a fresh surface and a fresh availability event.
     */
    private void createPreviewView() {
        TextureView textureView = new TextureView(context);
        previewView.textureView = textureView;
        previewView.setTextureView(textureView);
        displayView = previewView;
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Runs under the controller's lock so it does not interleave with other synchronized users.
     * Any exception from autoFocus is swallowed, so a focus failure cannot stop the preview.
     */
    private void triggerAutoFocus() {
        TimerHelper.startTimer(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraController.this) {

                    if (camera == null || capturing.get()) {
                        return;
                    }

                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                // do nothing
                            }
                        });
                    } catch (Throwable t) {
                        // nothing to do
                    }
                }
            }
        });
    }

    /**
     * Assumes camera is open; stopping the timer ends the repeated autofocus before a still
     * capture.
     */
    private void cancelAutoFocus() {
        camera.cancelAutoFocus();
        TimerHelper.stopTimer();
    }

    private void openCamera() {
        try {
            if (camera == null) {
                // Determine which camera to open
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not break, so the highest-numbered back-facing camera wins; with
                // none, cameraId keeps its previous value, initially 0.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable t) {
                    // On failure the listener is notified and the method returns before any
                    // parameters are read.
                    t.printStackTrace();
                    CameraAvailability listener = availabilityListener;
                    if (listener != null) {
                        listener.isAvailable();
                    }
                    return;
                }
            }
            if (cameraParameters == null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setPreviewFormat(ImageFormat.NV21);
            }

            // Skipped inside configurePreviewSize when the view has no width yet;
            // onSurfaceTextureSizeChanged configures it again later.
            configurePreviewSize(previewView.getWidth(), previewView.getHeight());

            camera.setPreviewTexture(surfaceTexture);

            // Runs before startCameraPreview, so the frame callback is in place when the preview
            // starts; camera is non-null here, so startCameraPreview starts the preview instead of
            // reopening.
            setupPreviewCallback();

            startCameraPreview(false);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for every texture update, so the null check keeps the buffer allocation to once per
     * open camera.
     */
    private void setupPreviewCallback() {
        if (frameBuffer == null) {
            frameBuffer = new byte[displayView.getWidth() * displayView.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        // The callback is only attached after setProcessCallback has switched previewState to
        // stateProcessing.
        if (camera != null && previewState == stateProcessing) {
            camera.addCallbackBuffer(frameBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Detaches the frame callback and stops the preview; previewState stays at stateProcessing.
     */
    private void clearPreviewCallback() {
        if (camera != null && previewState == stateProcessing) {
            camera.setPreviewCallback(null);
            stopPreviewIfRunning();
        }
    }

    private void stopPreviewIfRunning() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Listener for the texture's lifecycle.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // The texture must be stored before openCamera, which passes it to setPreviewTexture.
            surfaceTexture = texture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            // configurePreviewSize stops the preview, so it is restarted and the frame callback is
            // attached again.
            configurePreviewSize(previewView.getWidth(),  previewView.getHeight());
            startCameraPreview(false);
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            // Re-queues the buffer and reattaches the callback on each drawn frame while
            // processing is on.
            setupPreviewCallback();
        }
    };

    /**
     * Configure the preview size of the TextureView and the camera preview
     * @param width TextureView width
     * @param height TextureView height
     */
    private void configurePreviewSize(int width, int height) {
        if (cameraParameters == null || camera == null || width <= 0) {
            return;
        }
        // Find out the best preview size
        previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
        cameraParameters.setPreviewSize(previewSize.width, previewSize.height);
        // Width over height, e.g. a 1920x1080 preview gives about 1.78.
        previewView.setAspectRatio((1.0f * previewSize.width) / previewSize.height);
        camera.setDisplayOrientation(computeDisplayOrientation());
        // The preview is stopped before setParameters because a preview-size change is applied
        // while the preview is stopped; the caller restarts it.
        stopPreviewIfRunning();
        try {
            camera.setParameters(cameraParameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the device orientation to the camera display rotation: 0 gives 90, 90 gives 0, 270
     * gives 180, and any other value, such as 180, gives 90.
     */
    private int computeDisplayOrientation() {
        switch (orientation) {
            case 0:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Start or restart the camera preview, opening the camera first if needed.
     * @param notifyListener if <b>true</b>, the availability listener is told
     *               when the camera permission is not granted
     */
    private void startCameraPreview(boolean notifyListener) {
        // Without the CAMERA permission nothing is opened or started.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (camera == null) {
                openCamera();
            } else {
                camera.startPreview();

                triggerAutoFocus();
            }
        } else {

            // Callers inside this class pass false, so a missing permission is silent there.
            if (!notifyListener) {
                return;
            }

            CameraAvailability listener = availabilityListener;
            if (listener != null) {
                listener.isAvailable();
            }
        }
    }

    /**
     * Converts preview frames into JPEG and hands them to the process callback.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            if (busy.get()) {
                return;
            }

            // Post-increment tests the old count, e.g. counts 1 to 4 return here and count 5 goes
            // on.
            if (frameCount++ % 5 != 0) { // only every fifth frame is processed
                return;
            }

            // NV21 holds width*height*1.5 bytes, e.g. 640x480 needs 460,800; any other length is
            // dropped.
            if (data.length != cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5) {
                // incomplete frame, abandon it
                return;
            }

            // The buffer is queued again before compression starts, so the camera can keep
            // delivering frames.
            camera.addCallbackBuffer(frameBuffer);

            // JPEG compression runs on a TimerHelper task instead of the camera callback.
            TimerHelper.execute(new Runnable() {
                @Override
                public void run() {
                    compressFrameToJpeg(data);
                }
            });
        }
    };

    /**
     * Compress the raw frame into JPEG payload.
     * @param frame the raw camera frame
     */
    private void compressFrameToJpeg(byte[] frame) {
        // Guards against a camera closed by stop() before the task ran.
        if (camera == null || frame == null || previewSize == null) {
            return;
        }
        YuvImage yuvImage = new YuvImage(frame, ImageFormat.NV21, previewSize.width,
                previewSize.height, null);
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream(frame.length);
            // Compresses the whole frame at quality 80.
            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, outputStream);
            byte[] data = outputStream.toByteArray();
            // The current displayRotation goes with the JPEG; a zero result ends frame processing.
            if (processCallback.process(data, getDisplayRotation(), false) == 0) {
                clearPreviewCallback();
            }
        } catch (OutOfMemoryError ignore) {
        } finally {
            try {
                outputStream.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Choose a size with the aspect ratio of the texture view, preferring the
     * smallest one that is large enough.
     * @param choices the supported sizes
     * @return the chosen size
     */
    private Camera.Size chooseOptimalSize(final List<Camera.Size> choices) {
        // Both preview and picture sizes are matched against the TextureView's current size.
        int width = previewView.textureView.getWidth();
        int height = previewView.textureView.getHeight();

        // Collect the supported resolutions that are at least as big as the preview Surface
        Camera.Size smallestSize = choices.get(0);
        List<Camera.Size> bigEnough = new ArrayList<>();
        for (Camera.Size option : choices) {
            // Keeps sizes at least as big as the view with the same ratio. The second branch
            // accepts the rotated match, e.g. for a 1080x1920 view, 1920x1080 passes because
            // 1080>=1080, 1920>=1920 and 1920*1080 == 1080*1920.
            if (option.width >= width && option.height >= height &&
                    option.width * height == option.height * width) {
                bigEnough.add(option);
            } else if (option.height >= width && option.width >= height &&
                    option.width * width == option.height * height) {
                bigEnough.add(option);
            }
        }

        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            // Smallest area among the matches.
            return Collections.min(bigEnough, sizeComparator);
        } else {
            // Without a ratio match, takes the first size in list order that is strictly larger in
            // both dimensions.
            for (Camera.Size option : choices) {
                if (option.width > width && option.height > height) {
                    return option;
                }
            }
        }

        return smallestSize;
    }

    /**
     * Orders sizes by pixel area, using long products.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };


    /**
     * Container that lays out the preview TextureView within the preview bound.
     */
    public class PreviewView extends FrameLayout {

        /**
         * Height-to-width ratio of the preview bound, replaced by setAspectRatio once a preview
         * size is known.
         */
        private float aspectRatio = 0.75f;

        private TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Recomputes the bound whenever the container is resized.
            layoutPreview(w, h);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // place the textureView inside the preview bound
            textureView.layout(getPreviewRect().left, getPreviewRect().top,
                    getPreviewRect().right, getPreviewRect().bottom);
        }

        /**
         * Replaces any previous child, so only one TextureView is ever inside the container.
         */
        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            requestLayout();
            // Besides the layout request, the bound is updated at once from the current size.
            layoutPreview(getWidth(), getHeight());
        }

        /**
         * Portrait uses the full width and sets height = width*ratio, e.g. 1080 wide at 1.78 gives
         * about 1920; landscape uses the full height. Centering uses getWidth/getHeight, not w and
         * h.
         */
        private void layoutPreview(int w, int h) {
            // Calculate the preview bound, centered in this view.
            int pw;
            int ph;
            if (w < h) {
                // portrait mode
                pw = w;
                ph = (int) (pw * aspectRatio);
            } else {
                // landscape mode
                ph = h;
                pw = (int) (ph * aspectRatio);
            }
            int left = (getWidth() - pw) / 2;
            int top = (getHeight() - ph) / 2;
            getPreviewRect().left = left;
            getPreviewRect().top = top;
            getPreviewRect().right = left + pw;
            getPreviewRect().bottom = top + ph;
        }
    }

    @Override
    public View getPreviewView() {
        return displayView;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(@CameraApi.FlashModeValue int flashMode) {
        // An unchanged value is ignored; the new value is stored even when no camera is open.
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    /**
     * Only pushed to the camera while it is open and the parameters exist.
     */
    private void applyFlashMode(int flashMode) {
        if (camera == null || cameraParameters == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
            default:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(cameraParameters);
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void start() {
        startCameraPreview(false);
    }

    @Override
    public void stop() {
        // The preview callback is detached before release, and the buffer is cleared so the next
        // open reallocates it for the current view size.
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreviewIfRunning();

            // free the camera resource.
            final Camera oldCamera = camera;
            camera = null;
            oldCamera.release();

            camera = null;
            frameBuffer = null;
        }
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public void pause() {
        // Keeps the camera open and only stops the preview; setFlashMode(0) turns the flash off
        // when the camera is open.
        if (camera != null) {
            stopPreviewIfRunning();
        }
        setFlashMode(0);
    }

    @Override
    public void resume() {
        // Clears a capture left pending by a pause.
        capturing.set(false);
        if (camera == null) {
            // With no camera, a new TextureView is built and the camera opens once its surface is
            // available.
            initialize();
        } else {
            // reattach the listener in case another one was set
            previewView.textureView.setSurfaceTextureListener(surfaceTextureListener);

            // start directly when the surface is already available
            if (previewView.textureView.isAvailable()) {
                // An already available surface fires no new availability event, so the preview is
                // started here.
                startCameraPreview(false);
            }
        }
    }

    @Override
    public void setOrientation(@OrientationCalculatorImpl.ScreenDegree int orientation) {
        // displayRotation follows the same mapping as computeDisplayOrientation except that
        // unknown values give 0 here instead of 90.
        this.orientation = orientation;
        switch (orientation) {
            case 0:
                displayRotation = 90;
                break;
            case 90:
                displayRotation = 0;
                break;
            case 270:
                displayRotation = 180;
                break;
            default:
                displayRotation = 0;
        }
        previewView.requestLayout();
    }

    public int getDisplayRotation() {
        return displayRotation;
    }



    @Override
    public void setFrameCallback(final FrameCallback callback) {
        // Ignored during a capture or before the camera has been opened once.
        if (capturing.get() || cameraParameters == null) {
            return;
        }
        final int modifiedOrientation = orientation;

        // Sets the JPEG rotation; an unlisted orientation keeps the previous rotation.
        switch (modifiedOrientation) {
            case 0:
                cameraParameters.setRotation(90);
                break;
            case 90:
                cameraParameters.setRotation(0);
                break;
            case 270:
                cameraParameters.setRotation(180);
                break;
        }

        try {
            // Choose a picture size matching the preview's aspect ratio
            Camera.Size picSize = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            cameraParameters.setPictureSize(picSize.width, picSize.height);
            camera.setParameters(cameraParameters);
            // Set only after setParameters succeeds, so a rejected setting leaves capturing false.
            capturing.set(true);

            cancelAutoFocus();

            // takePicture runs on a TimerHelper task, reading the camera field when that task
            // runs.
            TimerHelper.execute(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // The preview stops after a capture, so it is restarted before the
                            // flag is cleared and the JPEG is delivered.
                            startCameraPreview(false);
                            capturing.set(false);
                            if (callback != null) {
                                callback.onFrame(data, displayRotation, false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // restart the preview and allow another capture
            startCameraPreview(false);
            capturing.set(false);
        }
    }

    @Override
    public void setProcessCallback(ProcessCallback processCallback) {
        // Turns on frame processing; the callback is attached at the next setupPreviewCallback
        // call, from the open, a size change or a texture update.
        previewState = stateProcessing;
        this.processCallback = processCallback;
    }

    @Override
    public AtomicBoolean getRunningFlag() {
        return busy;
    }

    @Override
    public void setAvailabilityCheck(CameraAvailability listener) {
        this.availabilityListener = listener;
    }
}
