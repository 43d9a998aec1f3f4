/*
 * Runs a Camera2 camera behind a TextureView that it creates itself. It shows a preview, takes YUV
 * still pictures that it hands back as rotated and cropped Bitmaps, and handles flash, digital
 * zoom and switching between the front and back cameras. startPreview sets up the preview surface
 * once the texture exists: configureOutputs starts the background thread, finds the camera ids,
 * picks the picture and preview sizes and creates the ImageReaders, then openCamera runs, and the
 * device callback creates the session, whose onConfigured builds and starts the repeating preview
 * request. previewRequestBuilder is shared: flash and zoom changes edit it and resubmit it. Still
 * images are turned into JPEG bytes on the background thread and passed to the PictureCallback on
 * the UI thread, cropped with the same matrix that fits the preview to the view.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.torch.ImageConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CameraController with the camera2 API. The instance owns the view, device, session,
 * both ImageReaders and a HandlerThread; camera callbacks run on that thread's handler, while the
 * picture callback is posted to the UI thread.
 */
public class Camera2Controller implements CameraController {

    /**
     * Created in the constructor and final, so getPreviewView returns the same view for the
     * controller's whole lifetime; its SurfaceTexture receives the preview frames.
     */
    private final TextureView textureView;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CameraManager cameraManager;
    private String currentCameraId;

    /**
     * The one-argument constructor passes these by position to the (context, height, width)
     * constructor, so targetHeight becomes 1080 and targetWidth becomes 1920.
     */
    public static final int defaultWidth = 1080;
    public static final int defaultHeight = 1920;

    /**
     * Targets for size selection: filterSizes and chooseOptimalPictureSize compare each sensor
     * size with them, and chooseOptimalPreviewSize uses their product as its last tie-breaker.
     */
    private final int targetHeight;
    private final int targetWidth;

    private Size previewSize;
    private Surface previewSurface;
    /**
     * Shared by createPreviewRequest, setFlashMode and applyZoom, and null until a session is
     * configured. Flash and zoom changes made before then are only recorded in flashMode and
     * zoomLevel; createPreviewRequest applies flashMode, but only a zoomRect that was already
     * computed.
     */
    private CaptureRequest.Builder previewRequestBuilder = null;

    private Context context;

    /**
     * Receives full-size YUV_420_888 stills. It stays null when the stream map lacks that format;
     * the session and takePicture then leave it out, and no picture reaches photoCallback.
     */
    private ImageReader captureImageReader;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private boolean isReady = false;
    private PictureCallback photoCallback;
    private PreviewListener permissionDeniedListener;
    private CameraCharacteristics externalCharacteristics;
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;
    private String externalCameraId;
    private String frontCameraId;
    private String backCameraId;
    private int externalSensorOrientation;
    private int backSensorOrientation;
    private int frontSensorOrientation;
    private OrientationEventListener orientationListener;
    /**
     * Device tilt snapped to 0, 90, 180 or 270 by orientationListener. It starts at 0 and keeps
     * its last value while the tilt lies between the snapping bands.
     */
    private int deviceOrientation;
    private ImageReader previewImageReader;
    /**
     * The matrix last applied to textureView; decodeAndCropBitmap reads the same matrix to crop
     * captured pictures by the same scale.
     */
    private Matrix transformMatrix;
    // 0 后置，1 前置，2 外置
    @FlashModeValue
    private int cameraType;
    /**
     * Interpreted by applyFlashMode; kept even when no camera is open, so the next preview request
     * picks it up.
     */
    private int flashMode = 0;

    /**
     * Crop region in active-array coordinates, computed by applyZoom. When it is null, requests
     * carry no crop.
     */
    private Rect zoomRect;
    /**
     * zoomLevel runs from 0, the full active array, to this value, the narrowest crop the maximum
     * digital zoom allows.
     */
    private final int zoomSteps = 20;
    /**
     * Pixels removed from each side per zoom level, set by updateZoomSteps for the current camera.
     */
    private float zoomStepWidth;
    private float zoomStepHeight;
    private int zoomLevel = 0;
    /**
     * The last preview request built from previewRequestBuilder; startRepeatingRequest and
     * setFlashMode submit it as the repeating request.
     */
    private CaptureRequest captureRequest;
    /**
     * The still size chosen in configureOutputs. createPictureImageReader sizes its reader from
     * it, so it must be set first.
     */
    private Size pictureSize;

    private static final String defaultLabel = "\u06c6";

    @Override
    public void stopPreview() {

    }

    /**
     * 表面纹理的监听器，用于处理纹理生命周期事件
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            // 当表面纹理可用时，设置预览表面
            setupPreviewSurface(width, height);
        }

        // Refits the preview to the new view size. previewSize is passed height first, as in
        // setupPreviewSurface, so the matrix compares the preview's width-to-height ratio with the
        // view's height-to-width ratio.
        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            if (previewSize != null) {
                transformMatrix = computeTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }

        }

        // Releases the Surface wrapper so that setupPreviewSurface wraps the next texture in a new
        // one.
        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
            // 返回true，由系统释放表面纹理
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    /**
     * Creates the session asynchronously on backgroundHandler, and SessionStateCallback carries
     * the setup on. A CameraAccessException is only printed, which leaves no session and so no
     * preview.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) return;
        // 为了能正常拍照 需要使用ImageReader 所以拍照和预览同时添加
        try {
            // 收集预览和图像读取的表面
            List<Surface> surfaces = new ArrayList<>();
            // Every surface a request may target has to be declared when the session is created.
            // takePicture() can target captureImageReader only because it is added here.
            surfaces.add(previewSurface);
            // 如果拍照读取器不为空，将其表面添加到表面列表中
            if (captureImageReader != null) surfaces.add(captureImageReader.getSurface());
            if (previewImageReader != null) surfaces.add(previewImageReader.getSurface());
            // 使用预览和图像捕获的表面创建一个新的捕获会话
            cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(), backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the preview request from a fresh TEMPLATE_PREVIEW builder. It carries over the
     * current zoomRect and flashMode so a newly configured session keeps them, and stores the
     * result in both previewRequestBuilder and captureRequest. On an exception it prints the error
     * and leaves captureRequest unchanged.
     */
    private void createPreviewRequest() {
        if (cameraDevice == null) return;

        try {
            // 创建预览捕获请求并设置目标为预览表面
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            // 设置预览图像的缩放比例
            if (getZoomRect() != null) {
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            applyFlashMode(flashMode, previewRequestBuilder);
            captureRequest = previewRequestBuilder.build();

        } catch (Exception e) {
            e.printStackTrace();
            String message2 = "e--->Message:" + e.getMessage();
        }

    }

    /**
     * Returns the rotation, in degrees from 0 to 359, that turns a captured frame upright. It adds
     * the sensor orientation of the camera chosen by cameraType to the device tilt, and negates
     * the tilt for the front camera. A cameraType other than 0, 1 or 2 uses a sensor orientation
     * of 0.
     */
    private int calculateJpegRotation() {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int orientation = 0;
        orientation = wm.getDefaultDisplay().getOrientation();
        String message = "deviceOrientation2--->" + orientation;
        String message2 = "deviceOrientation--->" + deviceOrientation;
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return 0;
        int sensorOrientation = 0;
        switch (cameraType) {
            case 0:
                sensorOrientation = backSensorOrientation;
                break;
            case 1:
                sensorOrientation = frontSensorOrientation;
                break;
            case 2:
                sensorOrientation = externalSensorOrientation;
                break;

        }
        // Round device orientation to a multiple of 90
        int rotation = (deviceOrientation + 45) / 90 * 90;
        // Reverse device orientation for front-facing cameras
        boolean facingFront = cameraType == 1;
        if (facingFront) rotation = -rotation;

        // deviceOrientation is already a multiple of 90, so the rounding above leaves it
        // unchanged. Back camera, sensor 90, device 270: (90 + 270 + 360) % 360 = 0. Front camera,
        // sensor 270, device 90: (270 - 90 + 360) % 360 = 180. Adding 360 keeps the sum
        // non-negative after negation.
        return (sensorOrientation + rotation + 360) % 360;
    }

    /**
     * 配置输出并创建预览表面，随后打开相机
     *
     * @param width  表面纹理的宽度
     * @param height 表面纹理的高度
     */
    private void setupPreviewSurface(int width, int height) {
        // Runs the whole start sequence for a texture of the given size. It enables tilt tracking,
        // configures the outputs, sizes the texture buffer to previewSize, wraps it in a Surface,
        // fits the preview to the view and opens the camera. Without permission it stops here,
        // after checkCameraPermission has notified its listener.
        if (!checkCameraPermission()) {
            return;
        }
        orientationListener.enable();
        configureOutputs(width, height);
        // 尝试获取纹理对象，并设置默认缓冲区大小
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture == null)
            return;
        // The camera writes preview frames at the texture's default buffer size, so this ties the
        // stream to the chosen previewSize. If configureOutputs returned early and previewSize is
        // null, the texture keeps its default size.
        if (previewSize != null)
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        // Releases the Surface from an earlier call, so that only the new one is declared to the
        // session.
        if (previewSurface != null)
            previewSurface.release();
        previewSurface = new Surface(texture);
        if (previewSize != null) {
            transformMatrix = computeTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        // initCameraIds sets currentCameraId only when a camera matches cameraType. With no match
        // nothing is opened and the view stays empty.
        if (!StringUtils.isEmpty(currentCameraId)) {
            openCamera();
        }
    }

    /**
     * Maps currentCameraId to the characteristics cached by initCameraIds. Returns null when no id
     * is selected or it matches none of the back, front or external ids.
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        if (StringUtils.isEmpty(currentCameraId)) return null;
        CameraCharacteristics characteristics = null;
        if (currentCameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (currentCameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else if (currentCameraId.equals(externalCameraId)) {
            characteristics = externalCharacteristics;
        }
        return characteristics;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Changes the flash only when a camera is selected and reports FLASH_INFO_AVAILABLE, and does
     * nothing for an unchanged mode. The mode is stored before the device check, so a mode set
     * before the camera opens is applied later by createPreviewRequest. Once a session exists, the
     * preview request is rebuilt and resubmitted at once.
     */
    @Override
    public void setFlashMode(int mode) {
        CameraCharacteristics characteristics = this.getCurrentCharacteristics();
        if (characteristics == null) return;
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable)
            return;

        if (flashMode == mode) return;
        this.flashMode = mode;
        if (cameraDevice == null) {
            return;
        }
        try {
            // applyFlashMode ignores a null builder, so while the session is still being
            // configured the stored mode waits for createPreviewRequest.
            applyFlashMode(this.flashMode, previewRequestBuilder);

            if (previewRequestBuilder != null) {
                captureRequest = previewRequestBuilder.build();
            }
            if (captureSession != null)
                captureSession.setRepeatingRequest(captureRequest, previewCaptureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setFrameCallback(FrameCallback callback) {
    }

    /**
     * Only toggles between back (0) and front (1); any other cameraType, such as the external
     * camera, returns with nothing changed.
     */
    @Override
    public void switchCamera() {
        switch (this.cameraType) {
            case 1:
                this.cameraType = 0;
                break;
            case 0:
                this.cameraType = 1;
                break;
            default:
                return;
        }
        String message = "切换摄像头:cameraType:" + this.cameraType;
        // The zoom is reset because the step sizes come from each camera's own active array.
        // release() then closes everything, and startPreview() rebuilds the surface and opens the
        // newly selected camera.
        zoomLevel = 0;
        zoomRect = null;
        release();
        startPreview();
    }

    @Override
    public void setPictureCallback(PictureCallback callback) {
        this.photoCallback = callback;
    }

    /**
     * 启动后台线程，读取摄像头信息，计算缩放步长，选择拍照和预览尺寸并创建对应的 ImageReader
     * - chooseOptimalPictureSize: 根据目标尺寸选择拍照尺寸
     * - chooseOptimalPreviewSize: 根据拍照尺寸选择预览尺寸
     * - createPictureImageReader: 创建拍照图像的 ImageReader
     * - createPreviewImageReader: 创建预览图像的 ImageReader
     */
    public void configureOutputs(int width, int height) {

        startBackgroundThread();

        // Fills in the camera ids and characteristics and picks currentCameraId from cameraType.
        // The zoom steps and stream map below depend on that choice.
        initCameraIds();

        CameraCharacteristics characteristics = getCurrentCharacteristics();
        updateZoomSteps();
        if (characteristics != null) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            if (map != null) {
                // 选择合适的拍照尺寸
                Size[] pictureOutputSizes = map.getOutputSizes(ImageReader.class);
                if (pictureOutputSizes == null) {
                    return;
                }
                // Each step below narrows the choice and returns early if it finds nothing; an
                // early return skips creating the ImageReaders.
                List<Size> sizeList = filterSizes(Arrays.asList(pictureOutputSizes));
                if (sizeList == null || sizeList.isEmpty())
                    return;
                pictureSize = chooseOptimalPictureSize(sizeList, width, height);
                if (pictureSize == null) {
                    return;
                }
                String message = "pictureSize:" + pictureSize.toString();
                Size[] previewOutputSizes = map.getOutputSizes(SurfaceTexture.class);
                if (previewOutputSizes == null) {
                    return;
                }
                // The preview size is matched to the picture size's aspect ratio, so preview
                // frames and stills have the same shape.
                previewSize = chooseOptimalPreviewSize(Arrays.asList(previewOutputSizes), pictureSize, width, height);
                if (previewSize == null) {
                    return;
                }
                String message2 = "previewSize:" + previewSize.toString();
                // 初始化拍照用的 ImageReader
                createPictureImageReader(map);
                // 初始化预览用的 ImageReader
                createPreviewImageReader(map);
            }
        }
    }

    /**
     * Opens currentCameraId asynchronously, and the outcome arrives in the StateCallback on
     * backgroundHandler. The lint suppression relies on the caller having checked permission, as
     * setupPreviewSurface does.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {

        try {
            String message = "currentCameraId:" + currentCameraId;
            // 打开相机
            cameraManager.openCamera(currentCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // The device is stored first because createCaptureSession returns at once
                    // while cameraDevice is null.
                    cameraDevice = camera;
                    // 打开成功后创建预览会话
                    createCaptureSession();

                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // Clears both references, so takePicture, setFlashMode and applyZoom see no
                    // device and return early.
                    camera.close();
                    cameraDevice = null;
                    captureSession = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    // 出错时关闭相机
                    try {
                        // Only closes the device; the onClosed callback then clears cameraDevice.
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void checkCameraCapabilities() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            String message3 = "flashAvailable--->" + flashAvailable;

            int[] availableAeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            String message2 = "hardware--->" + hardwareLevel;

            if (availableAeModes == null) return;
            for (int mode : availableAeModes) {
                switch (mode) {
                    case CaptureRequest.CONTROL_AE_MODE_OFF:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        break;
                }
            }
        }
    }

    /**
     * Scans every camera id. For each lens facing it records the id, characteristics and
     * SENSOR_ORIENTATION, and sets currentCameraId when the facing matches cameraType. For front
     * and external cameras the last listed id wins; for back cameras only the first is kept,
     * because backCameraId must be empty. closeCamera clears backCameraId so the next scan can
     * pick it again. A CameraAccessException ends the scan with what it gathered so far.
     */
    private void initCameraIds() {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList == null) return;
            for (String cameraId : cameraIdList) {
                String message1 = "cameraId--->" + cameraId;
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (cameraCharacteristics == null) continue;
                switch (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)) {
                    // 判断哪个摄像头是前置，哪个后置
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        frontCameraId = cameraId;
                        if (this.cameraType == 1) {
                            currentCameraId = cameraId;
                        }
                        frontCharacteristics = cameraCharacteristics;
                        frontSensorOrientation = frontCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String message2 = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation;
                        break;
                    case CameraCharacteristics.LENS_FACING_BACK:
                        if (StringUtils.isEmpty(backCameraId)) {
                            backCameraId = cameraId;
                            if (this.cameraType == 0) {
                                currentCameraId = cameraId;
                            }
                            backCharacteristics = cameraCharacteristics;
                            backSensorOrientation = backCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String message3 = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                        }
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        externalCameraId = cameraId;
                        if (this.cameraType == 2) {
                            currentCameraId = cameraId;
                        }
                        externalCharacteristics = cameraCharacteristics;
                        externalSensorOrientation = externalCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String message4 = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;

                        break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 keeps auto-exposure with the flash off. Mode 1 holds the flash on as a torch. Mode 2
     * lets auto-exposure fire the flash when needed, with FLASH_MODE left off. A null builder or
     * any other mode leaves the request untouched.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        if (builder == null)
            return;

        switch (flashMode) {
            case 0:
                // 关闭
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                // 常亮
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                // 自动
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }


    /**
     * Only stores the value. It takes effect the next time initCameraIds runs, which is in
     * configureOutputs during startPreview.
     */
    @Override
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * Moves zoomLevel one step within 0 to zoomSteps and reapplies the crop. Zooming in at the top
     * level returns without reapplying; zooming out at 0 still calls applyZoom.
     */
    @Override
    public void zoom(boolean zoomIn) {
        if (zoomIn) {
            if (zoomLevel >= zoomSteps) return;
            zoomLevel++;
        } else {
            if (zoomLevel > 0) zoomLevel--;
        }
        String message = "handleZoom: mZoom: " + zoomLevel;
        applyZoom();
    }

    @Override
    public void startPreview() {
        // If the texture already exists, setup starts now. The listener is set either way, so a
        // texture that becomes available later, or changes size, is still handled.
        if (textureView.isAvailable()) {
            setupPreviewSurface(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);

    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * Submits a single TEMPLATE_STILL_CAPTURE request with the current flash mode and crop. The
     * picture arrives later through onCaptureImageAvailableListener. Without a device or a
     * session, nothing is captured.
     */
    @Override
    public void takePicture() {
        if (cameraDevice == null) return;
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still frame is also sent to the preview surface.
            builder.addTarget(previewSurface);
            applyFlashMode(flashMode, builder);
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            if (captureImageReader != null)
                builder.addTarget(captureImageReader.getSurface());
            CaptureRequest takePictureRequest = builder.build();
            if (captureSession != null) {
                captureSession.capture(takePictureRequest, new PhotoCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the input unchanged when there is nothing to do. Otherwise it returns a new bitmap
     * and recycles the input, so the caller must not use the passed bitmap afterwards. Only
     * positive degrees rotate, and postScale mirrors after the rotation set by setRotate.
     */
    public Bitmap rotateAndMirrorBitmap(Bitmap bitmap, int degrees, boolean mirror) {
        if (degrees == 0 && !mirror) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        if (degrees > 0) {
            matrix.setRotate(degrees);
        }
        if (mirror) {
            // 对位图进行水平翻转
            matrix.postScale(-1, 1);
        }

        Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle(); // 避免内存泄漏
        return transformedBitmap;
    }

    /**
     * Recomputes zoomRect from zoomLevel and resubmits the preview as the repeating request with
     * that crop. It needs an open device, cached characteristics and a built
     * previewRequestBuilder; otherwise it returns and zoomRect stays as it was. The crop is set on
     * the shared builder, so later rebuilds in setFlashMode keep it, and takePicture reads
     * zoomRect directly.
     */
    private void applyZoom() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (cameraDevice == null || characteristics == null || previewRequestBuilder == null) {
            return;
        }
        Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // 按缩放级别计算四边的裁切量
        int cropW = (int) (zoomStepWidth * zoomLevel);
        // Example: a 4000x3000 active array at 0,0 with maximum zoom 4, at level 10, has steps of
        // 75 and 56.25. cropW is 750 and cropH is 562 after truncation, so zoomRect is (750, 562,
        // 3250, 2438), a 2500x1876 region.
        int cropH = (int) (zoomStepHeight * zoomLevel);
        zoomRect = new Rect(activeArraySize.left + cropW, activeArraySize.top + cropH, activeArraySize.right - cropW, activeArraySize.bottom - cropH);
        String message = "zoomRect: " + zoomRect;
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest request = previewRequestBuilder.build();
        try {
            if (captureSession != null)
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spreads the width and height that the maximum digital zoom can remove over zoomSteps levels,
     * and halves them because the crop is taken from both sides. Example: a 4000x3000 array with
     * maximum zoom 4 has a minimum crop of 1000x750 and steps of 75 and 56.25; level 20 gives
     * exactly 1000x750. Nothing changes when no camera is selected.
     */
    private void updateZoomSteps() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            // 获取传感器的尺寸
            Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            String message = "sensor_info_active_array_size: " + activeArraySize;

            // 获取最大数字变焦值
            float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            String message2 = "max_digital_zoom: " + maxZoom;

            // 计算裁切区域的最小宽度和高度
            float cropRectMinWidth = activeArraySize.width() / maxZoom;
            float cropRectMinHeight = activeArraySize.height() / maxZoom;
            String message1 = "cropRectMinWidth--->" + cropRectMinWidth;
            String message3 = "cropRectMinHeight--->" + cropRectMinHeight;

            // 计算每个缩放步长的宽度和高度步长
            zoomStepWidth = ((activeArraySize.width() - cropRectMinWidth) / zoomSteps) / 2;
            zoomStepHeight = ((activeArraySize.height() - cropRectMinHeight) / zoomSteps) / 2;
            String message4 = "mStepWidth--->" + zoomStepWidth;
            String message5 = "mStepHeight--->" + zoomStepHeight;

        }
    }


    private PreviewCaptureCallback previewCaptureCallback = new PreviewCaptureCallback();

    /**
     * Checks the camera permission through PermissionUtils. When it is missing, it calls
     * onPreviewStarted on permissionDeniedListener if one is set, then returns false so
     * setupPreviewSurface stops.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionDeniedListener != null) permissionDeniedListener.onPreviewStarted();
            return false;
        }
        return true;
    }

    /**
     * Called only from onConfigured, after createPreviewRequest has built captureRequest.
     * Exceptions are printed, and the preview then stays blank.
     */
    private void startRepeatingRequest() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(captureRequest, previewCaptureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the result of createCaptureSession. The session is stored before the request is
     * built and started, because startRepeatingRequest submits captureRequest to captureSession. A
     * failed configuration leaves no session and no preview.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            createPreviewRequest();
            startRepeatingRequest();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);

        }

    }

    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

    }

    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            recordCaptureState(false);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            recordCaptureState(true);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            recordCaptureState(true);

        }


        private void recordCaptureState(boolean isComplete) {

        }

    }

    /**
     * 创建拍照用的 ImageReader
     */
    private void createPictureImageReader(StreamConfigurationMap map) {
        if (map == null)
            return;
        // 配置静态图像输出的尺寸和格式
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888))
            captureImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        // The reader keeps at most one image, so each image has to be closed before the next one
        // can be acquired. Its callbacks run on backgroundHandler.
        if (captureImageReader != null) {
            captureImageReader.setOnImageAvailableListener(onCaptureImageAvailableListener, backgroundHandler);
        }
    }

    /**
     * 创建用于处理预览帧的 ImageReader。
     */
    private void createPreviewImageReader(StreamConfigurationMap map) {
        if (map == null)
            return;
        // 配置预览帧输出的尺寸和格式
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888))
            previewImageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);

        if (previewImageReader != null) {
            previewImageReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }

    }


    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // 从reader中获取最新的图像帧
            if (reader == null) {
                return;
            }
            Image image = reader.acquireNextImage();
            if (image == null) return;
            if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                // 将YUV格式的帧转换为JPEG数据
                byte[] nv21 = ImageConverter.imageToNv21(image);
                byte[] jpegBytes = ImageConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
            }
            // 处理完图像后，确保关闭Image实例以释放资源
            image.close();
        }
    };

    /**
     * Handles stills on the background thread. The YUV image is converted to NV21 and then to JPEG
     * at quality 100, the Image is closed, and the bytes go to the UI thread.
     */
    private ImageReader.OnImageAvailableListener onCaptureImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        private void callback(byte[] bytes) {
            // Decodes the JPEG and crops it by transformMatrix's single-axis scale. It rotates it
            // by calculateJpegRotation and mirrors it for the front camera (cameraType 1), then
            // passes the bitmap and the same rotation value, both worked out when the callback
            // runs. Nothing happens when no PictureCallback is set.
            if (photoCallback != null)
                photoCallback.onPictureTaken(decodeAndCropBitmap(bytes, transformMatrix, calculateJpegRotation(), cameraType == 1), calculateJpegRotation());

        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            // 处理YUV图像数据
            if (reader != null) {
                Image image = reader.acquireNextImage();

                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        // The conversion happens before close, because an Image's buffers are
                        // invalid once it is closed. The JPEG byte array does not depend on the
                        // Image and can go to the UI thread.
                        byte[] nv21 = ImageConverter.imageToNv21(image);
                        byte[] jpegBytes = ImageConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                        ThreadUtils.runOnUiThread(() -> {
                            callback(jpegBytes);
                        });
                    }

                    // 关闭图像以释放资源
                    image.close();
                }
            }
        }
    };

    /**
     * 启动后台线程
     */
    private void startBackgroundThread() {
        // Camera, session and ImageReader callbacks all run on this thread through
        // backgroundHandler.
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * 停止后台线程
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets messages already queued run before the looper stops.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 关闭相机资源
     */
    private void closeCamera() {
        // Clearing the ids makes the next initCameraIds select again from cameraType. Then the
        // session, device and readers are closed in turn, and each is set to null so later calls
        // find them gone.
        currentCameraId = null;
        backCameraId = null;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewImageReader != null) {
            previewImageReader.close();
            previewImageReader = null;
        }
        if (captureImageReader != null) {
            captureImageReader.close();
            captureImageReader = null;
        }

    }

    /**
     * 释放相机资源的函数
     * 此函数负责重置相机参数并关闭相机连接
     */
    @Override
    public void release() {
        // 移除surface texture相关的监听器和资源
        if (textureView != null)
            textureView.setSurfaceTextureListener(null);
        // The texture listener is removed before closing, so texture events cannot start setup
        // again during teardown. After release, startPreview builds everything again, as
        // switchCamera does.
        orientationListener.disable();
        // 关闭相机
        closeCamera();
        // 停止后台线程
        stopBackgroundThread();
    }

    /**
     * 构造函数，初始化摄像头控制器
     *
     * @param context 上下文对象，用于访问系统级服务和资源
     */
    public Camera2Controller(Context context) {
        // Uses the default target size; see defaultWidth for how the values map to targetHeight
        // and targetWidth.
        this(context, defaultWidth, defaultHeight);
    }

    /**
     * Stores the targets and creates the view, camera manager and orientation listener. No camera
     * opens until startPreview.
     */
    public Camera2Controller(Context context, int height, int width) {
        this.context = context;
        targetHeight = height;
        targetWidth = width;
        // 创建用于显示摄像头预览的TextureView
        textureView = new TextureView(context);
        // 获取摄像头管理器实例
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        setupOrientationListener();
    }

    /**
     * 创建设备方向监听器。
     */
    private void setupOrientationListener() {
        // Snaps the raw tilt to 0, 90, 180 or 270 only within 10 degrees of each, with the bounds
        // excluded: 95 becomes 90 and 355 becomes 0, while 60 or 100 leaves deviceOrientation
        // unchanged. It reports only while enabled, which setupPreviewSurface turns on and release
        // turns off.
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) return;
                if (orientation > 350 || orientation < 10) {      //0º  倾斜的角度（参数 orientation 值）：0
                    deviceOrientation = 0;
                } else if (orientation > 80 && orientation < 100) { //90º  倾斜的角度（参数 orientation 值）：90
                    deviceOrientation = 90;
                } else if (orientation > 170 && orientation < 190) {//180º 倾斜的角度（参数 orientation 值）：180
                    deviceOrientation = 180;
                } else if (orientation > 260 && orientation < 280) {//270º 倾斜的角度（参数 orientation 值）：270
                    deviceOrientation = 270;
                }
            }
        };

    }

    /**
     * 根据拍照尺寸选择最佳的预览尺寸
     *
     * @param choices   摄像头支持的所有预览尺寸
     * @param imageSize 已选定的拍照尺寸
     * @return 最佳的预览尺寸
     */
    private Size chooseOptimalPreviewSize(List<Size> choices, Size imageSize, int screenWidth, int screenHeight) {
        // Picks the size whose width-to-height ratio is closest to the picture's. Ties go to the
        // area closest to the picture's area, then to the area closest to targetWidth times
        // targetHeight. Returns null for an empty list or a missing picture size. Example: for a
        // 1920x1080 picture, 1280x720 and 1920x1080 both match 16:9, and 1920x1080 wins with an
        // area difference of 0 against 1152000.
        if (choices != null && !choices.isEmpty() && imageSize != null) {
            float aspectRatio = (float) imageSize.getWidth()/ imageSize.getHeight();
            Size bestSize = null;
            float bestRatioDiff = Float.MAX_VALUE;
            long imageArea = (long) imageSize.getWidth() * (long) imageSize.getHeight();
            long bestImageAreaDiff = Long.MAX_VALUE;
            long targetArea = (long) targetHeight * (long) targetWidth;
            long bestTargetDiff = Long.MAX_VALUE;
            for (Size size : choices) {
                // 计算当前尺寸与拍照尺寸宽高比的差异
                float sizeRatio =  (float) size.getWidth()/ size.getHeight();
                float diff = Math.abs(sizeRatio - aspectRatio);
                long sizeArea = (long) size.getWidth() * (long) size.getHeight();
                if (diff < bestRatioDiff) {
                    // 如果当前尺寸更接近拍照尺寸的宽高比，则更新最佳尺寸
                    bestRatioDiff = diff;
                    bestSize = size;
                    bestImageAreaDiff = Math.abs(imageArea - sizeArea);
                    bestTargetDiff = Math.abs(targetArea - sizeArea);
                } else if (diff == bestRatioDiff) {
                    // 如果宽高比差异相同，选择面积更接近拍照尺寸的，再比较与目标面积的差距
                    long imageAreaDiff = Math.abs(imageArea - sizeArea);
                    // Ties use exact float equality, so two sizes tie only when their ratios round
                    // to the same float, as 1280/720 and 1920/1080 do.
                    if (imageAreaDiff < bestImageAreaDiff) {
                        bestTargetDiff = Math.abs(targetArea - sizeArea);
                        bestImageAreaDiff = imageAreaDiff;
                        bestSize = size;
                    } else if (imageAreaDiff == bestImageAreaDiff) {
                        long targetDiff = Math.abs(targetArea - sizeArea);
                        if (targetDiff < bestTargetDiff) {
                            bestTargetDiff = targetDiff;
                            bestSize = size;
                        }

                    }
                }
            }
            return bestSize;
        } else {
            return null;
        }
    }

    // 根据目标尺寸对拍照尺寸进行筛选
    private List<Size> filterSizes(List<Size> sizes) {
        // Returns sizes within targetWidth by targetHeight in both dimensions if there are any,
        // else sizes within the target in one dimension, else the full list; null or empty input
        // gives null. Example with a 1920x1080 target: from 4000x3000, 1920x1080 and 1280x720 it
        // returns the last two. If only 4000x3000 and 2000x1000 were offered, 2000x1000 fits in
        // height and is returned alone.
        if (sizes == null || sizes.isEmpty()) return null;
        List<Size> firstSizes = new ArrayList<>();
        List<Size> secondSizes = new ArrayList<>();
        for (Size size : sizes) {
            if (size.getWidth() <= targetWidth && size.getHeight() <= targetHeight) {
                // 第一条规则：宽高都小于等于目标尺寸
                firstSizes.add(size);
            } else if (size.getWidth() <= targetWidth || size.getHeight() <= targetHeight) {
                // 第二条规则：只有一边大于目标尺寸，宽高都大于的尺寸不收集
                secondSizes.add(size);
            }
        }

        // 核心筛选逻辑：如果第一条规则存在尺寸，优先使用第一条规则的尺寸
        if (!firstSizes.isEmpty()) {
            return firstSizes;
        } else if (!secondSizes.isEmpty()) {
            return secondSizes;
        } else {
            // 都没有满足条件的尺寸时，返回原列表
            return sizes;
        }

    }

    /**
     * The main key is the smaller of the width and height differences from the target. Ties go to
     * the smaller of the larger differences, then to the size's width over height closest to
     * screenHeight over screenWidth, the only use of those two arguments. Example with target
     * 1920x1080: 1920x1080 differs by 0 and 0, and 1280x720 by 640 and 360, so 1920x1080 wins.
     * Returns null for an empty list.
     */
    private Size chooseOptimalPictureSize(List<Size> choices, int screenWidth, int screenHeight) {
        if (choices != null && !choices.isEmpty()) {
            float aspectRatio = (float) screenHeight / screenWidth;
            Size bestSize = null;
            float bestRatioDiff = Float.MAX_VALUE;
            int bestSizeDiff = Integer.MAX_VALUE;
            int bestSizePixelsDiff = Integer.MAX_VALUE;
            for (Size size : choices) {
                // 计算当前尺寸与目标宽高比的差异
                float sizeRatio = (float) size.getWidth() / size.getHeight();
                float diff = Math.abs(sizeRatio - aspectRatio);
                int heightDiff = Math.abs(targetHeight - size.getHeight());
                int widthDiff = Math.abs(targetWidth - size.getWidth());
                int smallerDiff = 0, largerDiff = 0;
                if (heightDiff > widthDiff) {
                    smallerDiff = widthDiff;
                    largerDiff = heightDiff;
                } else {
                    smallerDiff = heightDiff;
                    largerDiff = widthDiff;
                }
                // A strictly smaller main difference replaces the best size even when its ratio is
                // worse.
                if (smallerDiff < bestSizeDiff) {
                    // 如果较小的边长差距更小，则更新最佳尺寸
                    bestRatioDiff = diff;
                    bestSizeDiff = smallerDiff;
                    bestSizePixelsDiff = largerDiff;
                    bestSize = size;
                } else if (smallerDiff == bestSizeDiff) {
                    // 较小的边长差距相同时，比较较大的边长差距，再比较宽高比差异
                    if (largerDiff >= bestSizePixelsDiff) {
                        // Both differences equal: the ratio decides, and the earlier size is kept
                        // on an exact tie.
                        if (largerDiff == bestSizePixelsDiff && diff < bestRatioDiff) {
                            bestRatioDiff = diff;
                            bestSizeDiff = smallerDiff;
                            bestSizePixelsDiff = largerDiff;
                            bestSize = size;
                        }

                    } else {
                        // Same main difference but a smaller second difference: this size wins
                        // whatever its ratio.
                        bestRatioDiff = diff;
                        bestSizeDiff = smallerDiff;
                        bestSizePixelsDiff = largerDiff;
                        bestSize = size;
                    }

                }
            }
            return bestSize;
        } else {
            return null;
        }
    }

    private Matrix computePreviewMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        float preScale = (float) previewHeight / previewWidth;
        float viewScale = (float) viewHeight / viewWidth;
        String message = "preScale--->" + preScale;
        String message1 = "viewScale--->" + viewScale;
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = viewWidth * preScale;
                String message2 = "scalePreY--->" + scalePreY;
                // y轴缩放
                matrix.preScale(1, scalePreY / viewHeight);
                float translateY = (viewHeight - scalePreY) / 2;
                String message3 = "translateY--->" + translateY;
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                String message2 = "scalePreX--->" + scalePreX;
                float scaleX = scalePreX / viewWidth;
                String message3 = "scaleX--->" + scaleX;
                // x轴缩放
                matrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scalePreX) / 2;
                String message4 = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * Scales the preview along one axis so it keeps its ratio while filling the view. A negative
     * translation centres it and pushes the overflow equally off both edges; equal ratios leave
     * the identity. Callers pass previewSize height first, so preScale is the preview's width over
     * height, compared with the view's height over width.
     */
    private Matrix computeTransformMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        String message1 = "预览尺寸宽:" + previewWidth + ",预览尺寸高:" + previewHeight;
        String message4 = "控件尺寸宽:" + viewWidth + ",控件尺寸高:" + viewHeight;
        float preScale = (float) previewHeight / previewWidth;
        float viewScale = (float) viewHeight / viewWidth;
        String message = "preScale:" + preScale + ",viewScale:" + viewScale;
        // 非精准匹配，部分撑开
        if (preScale == viewScale) {
            //完美适配，比例相等
        } else if (preScale > viewScale) {
            // Example: a 1080x1800 view and a 1920x1080 previewSize give preScale 1.7778 and
            // viewScale 1.6667. targetPreY is 1920, scaleY is 1.0667 and translateY is -60, so 60
            // pixels are cut from the top and the bottom.
            float targetPreY = viewWidth * preScale;
            float scaleY = targetPreY / viewHeight;
            String message2 = "Y轴缩放系数--->" + scaleY;
            // y轴缩放
            matrix.preScale(1, scaleY);
            float translateY = (viewHeight - targetPreY) / 2;
            String message3 = "translateY--->" + translateY;
            matrix.postTranslate(0, translateY);
        } else {
            // Example: a 1080x2400 view with the same preview gives viewScale 2.2222, targetPreX
            // 1350, scaleX 1.25 and translateX -135.
            float targetPreX = viewHeight / preScale;
            float scaleX = targetPreX / viewWidth;
            String message2 = "X轴缩放系数--->" + scaleX;
            // x轴缩放
            matrix.preScale(scaleX, 1);
            float translateX = (viewWidth - targetPreX) / 2;
            String message3 = "translateX--->" + translateX;
            matrix.postTranslate(translateX, 0);

        }
        return matrix;
    }

    /**
     * Cuts the region and rotates and mirrors it in one createBitmap call, then recycles the
     * source, so the caller must not use it afterwards.
     */
    private Bitmap cropAndRotateBitmap(Bitmap bitmap, int x, int y, int width, int height, int orientation, boolean isMirror) {
        Matrix matrix = new Matrix();
        if (orientation > 0)
            matrix.setRotate(orientation);
        if (isMirror)
            // 对位图进行水平翻转
            matrix.postScale(-1, 1);
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        return croppedBitmap;
    }

    public static String getLabel() {
        return defaultLabel;
    }

    /**
     * Decodes the JPEG and crops the middle by the inverse of the matrix's single-axis scale, then
     * rotates and mirrors. The y scale crops the bitmap's width and the x scale its height,
     * matching the swapped dimensions used to build the matrix. A null matrix, or one that does
     * not scale exactly one axis, only rotates and mirrors.
     */
    private Bitmap decodeAndCropBitmap(byte[] data, Matrix matrix, int orientation, boolean isMirror) {
        Bitmap bitmap = ImageUtils.getBitmap(data, 0);
        String message13 = "orientation--->" + orientation;
        String message14 = "originalBitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
        if (matrix != null) {
            float[] floats = new float[9];
            matrix.getValues(floats);
            // 纯y轴缩放，按比例裁剪宽度
            if (floats[Matrix.MSCALE_X] == 1f && floats[Matrix.MSCALE_Y] > 1f) {
                String message = "floats[4]--->" + floats[4];
                // Example: a 1920x1080 bitmap with a y scale of 1.25 gives clipWidth 1536.
                // Shifting right by one halves the 384 leftover, so x is 192 and the crop is
                // centred.
                int clipWidth = (int) ((bitmap.getWidth()/ floats[4]));
                String message1 = "clipWidth--->" + clipWidth;
                String message2 = "widthDiff--->" + (bitmap.getWidth() - clipWidth);
                int x = (bitmap.getWidth() - clipWidth) >> 1;
                String message3 = "x--->" + x;
                return cropAndRotateBitmap(bitmap, x, 0, clipWidth, bitmap.getHeight(), orientation, isMirror);
            } else if (floats[Matrix.MSCALE_X] > 1f && floats[Matrix.MSCALE_Y] == 1f) {
                // 纯x轴缩放，按比例裁剪高度
                String message = "floats[0]--->" + floats[0];
                // Example: with an x scale of 1.25, a 1920x1080 bitmap gives clipHeight 864 and y
                // 108.
                int clipHeight = (int) ((bitmap.getHeight()/ floats[0]));
                String message1 = "clipHeight--->" + clipHeight;
                String message2 = "heightDiff--->" + (bitmap.getHeight() - clipHeight);
                int y = (bitmap.getHeight() - clipHeight) >> 1;
                String message3 = "y--->" + y;
                return cropAndRotateBitmap(bitmap, 0, y, bitmap.getWidth(), clipHeight, orientation, isMirror);
            }

        }
        // No single-axis scale to undo, so only rotation and mirroring are applied.
        return rotateAndMirrorBitmap(bitmap, orientation, isMirror);
    }
}
