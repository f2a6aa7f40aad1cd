/*
 * Draws a video, or a fallback keyframe, plus a status icon on tracked image targets over the
 * camera image with OpenGL ES 2.0. onSurfaceCreated builds the textures, two shader programs and
 * the quad buffers through initRendering, then attaches the video texture to the player.
 * onDrawFrame copies the player's frame transform and status into videoAspect,
 * transformedTexCoords and playbackState, renders through arHelper, then pauses the player once
 * the target has been out of view for over 2000 ms. renderFrame reads that state per trackable and
 * records the pose, half extents and visibility used by isPointOnTarget and the stall timer.
 * setVideo queues a reload that the surface callbacks carry out.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity;
import com.vuforia.ImageTarget;
import com.vuforia.Matrix44F;
import com.vuforia.ObjectTarget;
import com.vuforia.Renderer;
import com.vuforia.State;
import com.vuforia.Tool;
import com.vuforia.TrackableResult;
import com.vuforia.TrackableResultList;
import com.vuforia.Vec2F;
import com.vuforia.Vec3F;
import com.vuforia.Vuforia;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Renders video playback and status icons onto tracked image targets.
public class VideoPlaybackRenderer implements GLSurfaceView.Renderer, ArRendererControl {
    private static final String LOGTAG = "VideoPlaybackRenderer";
    
    /**
     * Handles for the program that samples the external video texture; all stay 0 until
     * initRendering fills them.
     */
    public int programId                           = 0;
    public int vertexPositionLoc                   = 0;
    public int texCoordLoc                         = 0;
    public int mvpMatrixLoc                        = 0;
    public int samplerLoc                          = 0;

    /**
     * Set through setTextures before initRendering. renderFrame reads entries 0 to 3, using 0 as
     * the keyframe and 1 to 3 as status icons, and initRendering takes fallbackAspect from entry
     * 0.
     */
    public Vector<Texture> textures;
    
    /**
     * Name of the external video texture; it is generated in initRendering and handed to the
     * player in onSurfaceCreated.
     */
    public final int[] textureIds                  = new int[1];

    // Shader for regular 2D textures
    public int programId2                          = 0;
    /**
     * Handles for the 2D program used for the keyframe and the icons, also filled in
     * initRendering.
     */
    public int vertexPositionLoc2                  = 0;
    public int texCoordLoc2                        = 0;
    public int mvpMatrixLoc2                       = 0;
    public int samplerLoc2                         = 0;
    /**
     * Filled from texCoords in initRendering; the video quad instead takes a fresh buffer of
     * transformedTexCoords on each frame.
     */
    public Buffer texCoordBuffer;
    
    // default texture coordinates
    public final float defaultTexCoords[]          = { 0.0f, 0.0f,
                                                1.0f, 0.0f,
                                                1.0f, 1.0f,
                                                0.0f, 1.0f, };

    // video transformed texture coordinates
    public final float transformedTexCoords[]      = { 0.0f, 0.0f,
                                                1.0f, 0.0f,
                                                1.0f, 1.0f,
                                                0.0f, 1.0f, };

    // unit quad vertices
    public final double[] vertices                 = { -1.0, -1.0, 0.0,
                                                 1.0, -1.0, 0.0,
                                                 1.0,  1.0, 0.0,
                                                -1.0,  1.0, 0.0, };
    public final double[] texCoords                = { 0.0, 0.0,
                                                1.0, 0.0,
                                                1.0, 1.0,
                                                0.0, 1.0 };
    /**
     * Two triangles, 0-1-2 and 2-3-0, wind counterclockwise over the unit quad, so with GL_CCW
     * front faces and back-face culling they stay visible.
     */
    public final short indices[]                   = { 0, 1, 2, 2, 3, 0 };

    public Buffer vertexBuffer;
    public Buffer indexBuffer;

    /**
     * While false, onDrawFrame returns at once; setStarted changes it.
     */
    public boolean started                         = false;
    /**
     * Copied from the first renderFrame call and kept after that. isPointOnTarget inverts it, so a
     * frame must have rendered before that is called.
     */
    public Matrix44F projectionMatrix              = null;
    /**
     * Cleared at the start of each renderFrame and set only when a trackable is drawn; this flag
     * drives the stall timer in onDrawFrame.
     */
    public boolean targetVisible                   = false;
    public float videoAspect                       = 0.0f; // video frame aspect ratio
    public float fallbackAspect                    = 0.0f; // for fallback texture

    public final WeakReference<VideoPlaybackActivity> activityRef;
    public final ArRenderer arHelper;
    public VideoPlayer player;
    public String videoPath;
    public VideoPlayer.MediaState playbackState;   // playback status of the movie player
    public VideoPlayer.MediaType textureType;
    public int startPosition;
    public boolean autoStart;
    public long stallStartTime; // timestamp recording beginning of stall
    /**
     * Set by setVideo and cleared by prepareVideo, so a queued video is loaded once, by the next
     * surface callback that has a player.
     */
    public boolean needsReload;
    /**
     * 4x4 transform of the current video frame, refilled by the player in onDrawFrame.
     */
    public float videoMatrix[];
    /**
     * After renderFrame it holds half the target's width and height, not the full size.
     */
    public Vec3F targetSize;
    /**
     * Pose of the last drawn trackable, read by isPointOnTarget.
     */
    public Matrix44F poseMatrix;

    public VideoPlaybackRenderer(VideoPlaybackActivity s) {
        this.activityRef = new WeakReference<> (s);

        arHelper = new ArRenderer(this, this.activityRef.get(), 0.01f, 5f);

        // initialize video values
        player         = null;
        videoPath      = "";
        textureType    = VideoPlayer.MediaType.ON_TEXTURE;
        startPosition  = 0;
        autoStart      = false;
        // -1 means no stall is being timed.
        stallStartTime = -1;
        needsReload    = false;

        // initialize matrices
        videoMatrix     = new float[16];
        targetSize      = new Vec3F();
        poseMatrix      = new Matrix44F();
    }

    /** Renders the video or keyframe and the status icon on every tracked target. */
    @Override
    @SuppressLint("InlinedApi")
    public void renderFrame(State state, float[] projectionMatrix) {
        // Render the camera background
        arHelper.renderVideoBackground(state);

        // Enables depth test mode
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // Enables backface cull mode
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        
        // Front-facing triangles are counter-clockwise
        GLES20.glCullFace (GLES20.GL_BACK);
        GLES20.glFrontFace (GLES20.GL_CCW);

        // set the projection matrix if we haven't done so
        if (this.projectionMatrix == null) {
            this.projectionMatrix = new Matrix44F();
            this.projectionMatrix.setData(projectionMatrix);
        }

        // half extents of the target, reset every frame
        float edges[] = {0.0f, 0.0f, 0.0f};
        // Reset on every frame so the flag and half extents stay cleared when nothing is tracked.
        targetVisible = false;
        targetSize.setData(edges);

        // Did we find any trackables this frame?
        TrackableResultList tList = state.getTrackableResults();

        // An empty or null path, as releaseVideo leaves it, reports the target lost and draws
        // nothing.
        if (TextUtils.isEmpty(videoPath)) {
            this.activityRef.get().setTargetLost(true);
        } else if (tList.empty()) {
            this.activityRef.get().setTargetLost(true);
        } else {
            // Iterate through the list of trackables
            for (TrackableResult tr : tList) {
                this.activityRef.get().setTargetLost(false);
                // The trackable must be an ImageTarget, or the cast throws ClassCastException.
                ObjectTarget trackableResult = (ImageTarget) tr.getTrackable();

                // Retrieve the size of the target
                poseMatrix = Tool.convertPose2GLMatrix(tr.getPose());
                targetVisible = true;
                targetSize = trackableResult.getSize();
                // Halves are stored because the quad spans -1 to 1, so scaling by half the size
                // yields the full target size. Example: a target 0.4 wide and 0.3 tall stores 0.2
                // and 0.15.
                edges[0] = targetSize.getData()[0] / 2.0f;
                edges[1] = targetSize.getData()[1] / 2.0f;
                targetSize.setData(edges);

                // Display the video once it is playing, paused or stopped,
                // otherwise display the keyframe texture
                if (playbackState != VideoPlayer.MediaState.READY
                        && playbackState != VideoPlayer.MediaState.REACHED_END
                        && playbackState != VideoPlayer.MediaState.NOT_READY
                        && playbackState != VideoPlayer.MediaState.ERROR) {
                    float modelViewMatrix[] = Tool.convertPose2GLMatrix(tr.getPose()).getData();
                    float mvpMatrix[] = new float[16];
                    // fit the quad to the video aspect ratio
                    if (videoAspect > 1.0f) {
                        Matrix.scaleM(modelViewMatrix, 0, targetSize.getData()[1] * 1.0f / videoAspect, targetSize.getData()[1], targetSize.getData()[1]);
                    } else {
                        Matrix.scaleM(modelViewMatrix, 0, targetSize.getData()[0], targetSize.getData()[0] * videoAspect, targetSize.getData()[0]);
                    }
                    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
                    GLES20.glUseProgram (programId);
                    GLES20.glVertexAttribPointer (vertexPositionLoc, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                    // Builds a new direct buffer from transformedTexCoords as onDrawFrame last
                    // wrote them.
                    GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 0, createFloatBuffer(transformedTexCoords));
                    GLES20.glEnableVertexAttribArray(vertexPositionLoc);
                    GLES20.glEnableVertexAttribArray(texCoordLoc);

                    GLES20.glActiveTexture (GLES20.GL_TEXTURE0);
                    // Video frames live in an external OES texture, which only the first program's
                    // samplerExternalOES reads.
                    GLES20.glBindTexture (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
                    GLES20.glUniformMatrix4fv (mvpMatrixLoc, 1, false, mvpMatrix, 0);
                    GLES20.glUniform1i (this.samplerLoc, 0);

                    GLES20.glDrawElements (GLES20.GL_TRIANGLES, 6,  GLES20.GL_UNSIGNED_SHORT, indexBuffer);

                    GLES20.glDisableVertexAttribArray (vertexPositionLoc);
                    GLES20.glDisableVertexAttribArray (texCoordLoc);

                    GLES20.glUseProgram (0);

                } else {
                    float modelViewMatrix[] = Tool.convertPose2GLMatrix(tr.getPose()).getData();
                    float mvpMatrix[] = new float[16];
                    // texture quad aspect ratio
                    float textureQuadAspectRatio = this.textures.get(0).keepsAspectRatio()
                            ? fallbackAspect
                            : targetSize.getData()[1] / targetSize.getData()[0];

                    // scale the quad to the appropriate aspect ratio
                    Matrix.scaleM (modelViewMatrix,
                            0,
                            targetSize.getData()[0],
                            targetSize.getData()[0] * textureQuadAspectRatio,
                            targetSize.getData()[0]);

                    // apply the matrix transform
                    Matrix.multiplyMM (mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
                    GLES20.glUseProgram (programId2);
                    GLES20.glVertexAttribPointer (vertexPositionLoc2, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                    GLES20.glVertexAttribPointer (texCoordLoc2, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
                    GLES20.glEnableVertexAttribArray (vertexPositionLoc2);
                    GLES20.glEnableVertexAttribArray (texCoordLoc2);
                    GLES20.glActiveTexture (GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(0).getTextureIds()[0]);
                    GLES20.glUniformMatrix4fv (mvpMatrixLoc2, 1, false, mvpMatrix, 0);
                    GLES20.glUniform1i (samplerLoc2, 0);
                    GLES20.glDrawElements (GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
                    GLES20.glDisableVertexAttribArray (vertexPositionLoc2);
                    GLES20.glDisableVertexAttribArray (texCoordLoc2);
                    GLES20.glUseProgram (0);
                }
                // PAUSED appears in both tests, so a paused video is drawn with the icon on top of
                // it.
                if (playbackState == VideoPlayer.MediaState.READY
                        || playbackState == VideoPlayer.MediaState.REACHED_END
                        || playbackState == VideoPlayer.MediaState.PAUSED
                        || playbackState == VideoPlayer.MediaState.NOT_READY
                        || playbackState == VideoPlayer.MediaState.ERROR) {
                    // Convert trackable pose to GL matrix and apply it.
                    float modelViewMatrix[] = Tool.convertPose2GLMatrix(tr.getPose()).getData();
                    float mvpMatrix[] = new float[16];
                    // LEQUAL and alpha blending let the translucent icon draw over the video quad;
                    // both are set back to LESS and off after the draw.
                    GLES20.glDepthFunc (GLES20.GL_LEQUAL);
                    GLES20.glEnable (GLES20.GL_BLEND);
                    GLES20.glBlendFunc (GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    // Lifts the icon along the target normal by a fraction of the half height,
                    // then scales it evenly by half the half height. The icon's side is therefore
                    // half the target height: with a half height of 0.15 it spans 0.15.
                    Matrix.translateM(modelViewMatrix, 0, 0.0f, 0.0f, targetSize.getData()[1] / 10.98f);
                    Matrix.scaleM(modelViewMatrix, 0, (targetSize.getData()[1] / (2.0f)), (targetSize.getData()[1] / (2.0f)), (targetSize.getData()[1] / (2.0f)));
                    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
                    GLES20.glUseProgram (programId2);
                    GLES20.glVertexAttribPointer (vertexPositionLoc2, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                    GLES20.glVertexAttribPointer (texCoordLoc2, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
                    GLES20.glEnableVertexAttribArray (vertexPositionLoc2);
                    GLES20.glEnableVertexAttribArray (texCoordLoc2);
                    GLES20.glActiveTexture (GLES20.GL_TEXTURE0);

                    // READY, REACHED_END and PAUSED share texture 1; NOT_READY uses texture 2 and
                    // ERROR uses texture 3.
                    switch (playbackState) {
                        case READY:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(1).getTextureIds()[0]);
                            break;
                        case REACHED_END:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(1).getTextureIds()[0]);
                            break;
                        case PAUSED:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(1).getTextureIds()[0]);
                            break;
                        case NOT_READY:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(2).getTextureIds()[0]);
                            break;
                        case ERROR:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(3).getTextureIds()[0]);
                            break;
                        default:
                            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, this.textures.get(2).getTextureIds()[0]);
                            break;
                    }

                    GLES20.glUniformMatrix4fv (mvpMatrixLoc2, 1, false, mvpMatrix, 0);
                    GLES20.glUniform1i (samplerLoc2, 0);

                    GLES20.glDrawElements (GLES20.GL_TRIANGLES, 6,  GLES20.GL_UNSIGNED_SHORT,  indexBuffer);

                    GLES20.glDisableVertexAttribArray (vertexPositionLoc2);
                    GLES20.glDisableVertexAttribArray (texCoordLoc2);

                    GLES20.glUseProgram (0);
                    GLES20.glDepthFunc (GLES20.GL_LESS);
                    GLES20.glDisable (GLES20.GL_BLEND);
                }

                // Checked once per trackable, after all of its draws.
                GlUtils.checkGlError("VideoPlayback renderFrame");
            }
        }

        // Undoes the depth-test glEnable made at the start of the frame.
        GLES20.glDisable (GLES20.GL_DEPTH_TEST);
        Renderer.getInstance().end();
    }


    /** Writes the values as floats into a direct buffer. */
    public final Buffer createDoubleBuffer (double[] doubleArray) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(doubleArray.length * 4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        for (double it : doubleArray) {
            byteBuffer.putFloat((float)it);
        }
        ((Buffer) byteBuffer).rewind();
        return byteBuffer;
    }

    public final Buffer createFloatBuffer (float[] floatArray) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(floatArray.length * 4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        for (float it : floatArray) {
            byteBuffer.putFloat(it);
        }
        ((Buffer) byteBuffer).rewind();
        return byteBuffer;
    }

    /**
     * Shorts take 2 bytes each, so the 6 indices fill 12 bytes.
     */
    public final Buffer createShortBuffer (short[] shortArray) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(shortArray.length * 2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        for (short it : shortArray) {
            byteBuffer.putShort(it);
        }
        ((Buffer) byteBuffer).rewind();
        return byteBuffer;
    }

    /**
     * Logs the call and passes it on to arHelper.
     */
    public void updateRenderingPrimitives() {
        Logger.Companion.log("VideoPlaybackRenderer", "updateRenderingPrimitives", null);
        arHelper.updateRenderingPrimitives();
    }

    /** Creates the textures, shader programs and geometry buffers. */
    @SuppressLint("InlinedApi")
    public final void initRendering() {
        Log.d(LOGTAG, "VideoPlayback VideoPlaybackRenderer initRendering");

        // Define clear color
        GLES20.glClearColor (0.0f,0.0f, 0.0f, Vuforia.requiresAlpha() ? 0.0f : 1.0f);
        
        // Now generate the OpenGL texture objects
        for (Texture t : this.textures) {
            GLES20.glGenTextures (1, t.getTextureIds(), 0);
            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, t.getTextureIds()[0]);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D (GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, t.getWidth(), t.getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, t.getData());
        }

        // Generate texture for video
        GLES20.glGenTextures (1, textureIds, 0);
        GLES20.glBindTexture (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES20.glTexParameterf (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindTexture (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);

        // Load the shader programs
        programId = GlUtils.createProgram(" \nattribute vec4 vertexPosition; \nattribute vec2 vertexTexCoord; \nvarying vec2 texCoord; \nuniform mat4 modelViewProjectionMatrix; \n\nvoid main() \n{ \n   gl_Position = modelViewProjectionMatrix * vertexPosition; \n   texCoord = vertexTexCoord; \n} \n", " \n#extension GL_OES_EGL_image_external : require \nprecision mediump float; \nvarying vec2 texCoord; \nuniform samplerExternalOES texSamplerOES; \n \nvoid main() \n{ \n   gl_FragColor = texture2D(texSamplerOES, texCoord); \n} \n");
        // The names queried here must match the attribute and uniform names in the shader sources
        // above.
        vertexPositionLoc = GLES20.glGetAttribLocation (programId, "vertexPosition");
        texCoordLoc = GLES20.glGetAttribLocation (programId, "vertexTexCoord");
        mvpMatrixLoc = GLES20.glGetUniformLocation (programId, "modelViewProjectionMatrix");
        samplerLoc = GLES20.glGetUniformLocation (programId, "texSamplerOES");
        programId2 = GlUtils.createProgram(" \nattribute vec4 vertexPosition; \nattribute vec2 vertexTexCoord; \nvarying vec2 texCoord; \nuniform mat4 modelViewProjectionMatrix; \n\nvoid main() \n{ \n   gl_Position = modelViewProjectionMatrix * vertexPosition; \n   texCoord = vertexTexCoord; \n} \n", " \n\nprecision mediump float; \nvarying vec2 texCoord; \nuniform sampler2D texSampler2D; \n \nvoid main() \n{ \n   gl_FragColor = texture2D(texSampler2D, texCoord); \n} \n");
        vertexPositionLoc2 = GLES20.glGetAttribLocation (programId2, "vertexPosition");
        texCoordLoc2 = GLES20.glGetAttribLocation (programId2, "vertexTexCoord");
        mvpMatrixLoc2 = GLES20.glGetUniformLocation (programId2, "modelViewProjectionMatrix");
        samplerLoc2 = GLES20.glGetUniformLocation (programId2, "texSampler2D");

        // aspect ratio of the first texture
        this.fallbackAspect = (float)this.textures.get(0).getHeight() / (float)this.textures.get(0).getWidth();

        // init geometry
        this.vertexBuffer = createDoubleBuffer(vertices);
        this.texCoordBuffer = createDoubleBuffer(texCoords);
        this.indexBuffer = createShortBuffer(indices);
    }

    /** Checks whether a screen point lies on the tracked target. */
    public boolean isPointOnTarget(float x, float y){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.activityRef.get().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Vec3F intersectionPoint = MathUtils.intersectPointWithPlane(MathUtils.inverse(projectionMatrix), poseMatrix, displaymetrics.widthPixels, displaymetrics.heightPixels, new Vec2F(x, y), new Vec3F(0.0f, 0.0f, 0.0f), new Vec3F(0.0f, 0.0f, 1.0f));
        return intersectionPoint.getData()[0] >= -targetSize.getData()[0] && intersectionPoint.getData()[0] <= targetSize.getData()[0] && intersectionPoint.getData()[1] >= -targetSize.getData()[1] && intersectionPoint.getData()[1] <= targetSize.getData()[1];
    }

    public void prepareVideo() {
        // player must be non-null here; both surface callbacks check this before calling.
        this.player.load(this.videoPath, this.textureType, this.autoStart, this.startPosition);
        this.needsReload = false;
    }

    public void releaseVideo() {
        if(this.player != null) {
            this.player.unload();
        }

        // A null path makes renderFrame report the target lost.
        this.videoPath      = null;
        this.startPosition = 0;
        this.autoStart     = false;
        this.needsReload   = false;
    }

    /**
     * fullScreen is stored as autoStart and passed to load; the load itself waits for the next
     * surface callback.
     */
    public void setVideo(String videoPath, int startPosition, boolean fullScreen) {
        this.videoPath = videoPath;
        this.startPosition = startPosition;
        this.autoStart = fullScreen;
        this.needsReload = true;
    }

    /** Called when the surface changed size. */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Vuforia.onSurfaceChanged (width, height);
        this.arHelper.onSurfaceChanged(started);
        // Loads a video queued by setVideo once the surface has its new size.
        if (this.needsReload && this.player != null) {
            prepareVideo();
        }
    }

    /** Called when the surface was created or recreated. */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // initRendering runs first so that textureIds[0] exists before the player attaches its
        // surface texture to it.
        initRendering();

        // Call Vuforia function to (re)initialize rendering after first use
        // or after OpenGL ES context was lost (e.g. after onPause/onResume):
        Vuforia.onSurfaceCreated();

        arHelper.onSurfaceCreated();

        if (this.player != null) {
            this.player.setupSurfaceTexture(textureIds[0]);
            this.textureType = VideoPlayer.MediaType.ON_TEXTURE;
            if (this.needsReload) {
                prepareVideo();
            }
        }
    }

    /** Applies the 2D part of a 4x4 matrix to a point. */
    public final float[] transformPoint(float x, float y, float[] m) {
        return new float[] {
                (m[0] * x + m[4] * y + m[12] * 1.0f),
                (m[1] * x + m[5] * y + m[13] * 1.0f),
        };
    }

    public final void transformTexCoords(float width, float height, float[] matrix) {
        // Example: a 1920x1080 video gives 0.5625.
        videoAspect = height / width;
        // Steps through the four corners two values at a time and writes the results in place for
        // renderFrame's video quad.
        for (int i = 0; i < 8; i += 2) {
            float[] tc = transformPoint(
                    this.defaultTexCoords[i],
                    this.defaultTexCoords[i+1],
                    matrix
            );
            transformedTexCoords[i]   = tc[0];
            transformedTexCoords[i+1] = tc[1];
        }
    }


    /** Called to draw the current frame. */
    @Override
    public void onDrawFrame(GL10 gl) {
        if (!started)
            return;

        // if we have a player
        if (player != null) {
            // The frame matrix and texture coordinates are refreshed only when the player can
            // render onto the texture.
            if (player.isPlayableOnTexture()) {
                if (player.getStatus() == VideoPlayer.MediaState.PLAYING) {
                    player.updateVideoData();
                }

                // Get the current frame for SurfaceTexture
                player.getTransformMatrix(videoMatrix);

                // Transform the texture coords by the video matrix
                // this recalculates videoAspect.
                transformTexCoords(player.getVideoWidth(), player.getVideoHeight(), videoMatrix);
            }
            // Mapped on every frame that has a player, so playbackState follows the player before
            // the render below reads it.
            updateState(player.getStatus().getCode());
        }

        //call renderFrame callback
        arHelper.render();

        // Pause the video if the target has been lost for more than two seconds
        if (isTargetVisible()) {
            stallStartTime = -1;
        } else if (stallStartTime < 0) {
            stallStartTime = SystemClock.uptimeMillis();
        } else if (SystemClock.uptimeMillis() - stallStartTime > 2000) {
            if (player != null) {
                player.pause();
            }
        }
    }

    public final boolean isTargetVisible() {
        return targetVisible;
    }

    public final void updateState(int state) {
        // Codes 0 to 6 map in the order below; any other code falls back to NOT_READY.
        switch (state) {
            case 0:
                this.playbackState = VideoPlayer.MediaState.REACHED_END;
                break;
            case 1:
                this.playbackState = VideoPlayer.MediaState.PAUSED;
                break;
            case 2:
                this.playbackState = VideoPlayer.MediaState.STOPPED;
                break;
            case 3:
                this.playbackState = VideoPlayer.MediaState.PLAYING;
                break;
            case 4:
                this.playbackState = VideoPlayer.MediaState.READY;
                break;
            case 5:
                this.playbackState = VideoPlayer.MediaState.NOT_READY;
                break;
            case 6:
                this.playbackState = VideoPlayer.MediaState.ERROR;
                break;

            default:
                this.playbackState = VideoPlayer.MediaState.NOT_READY;
                break;
        }
    }

    public void setTextures(Vector<Texture> textures) {
        this.textures = textures;
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public void setStarted(boolean started) {
        this.started = started;

        // Only turning on activates arHelper; turning off just makes onDrawFrame return early.
        if (this.started)
            arHelper.activate();
    }
}
