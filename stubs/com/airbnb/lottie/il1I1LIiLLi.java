// Stand-in for an obfuscated lottie class that no published lottie jar has (the LottieComposition twin); not the real library: a LottieComposition that forwards every call to a real one.
package com.airbnb.lottie;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A composition parsed by LottieCompositionFactory, seen under the obfuscated type name. It is a
 * LottieComposition, so LottieDrawable.setComposition takes it, and every public member answers
 * from the wrapped composition (the fields of this object itself stay unused).
 */
public class il1I1LIiLLi extends LottieComposition {

    private final LottieComposition target;

    private il1I1LIiLLi(LottieComposition target) {
        this.target = target;
    }

    public static il1I1LIiLLi of(LottieComposition composition) {
        if (composition instanceof il1I1LIiLLi) {
            return (il1I1LIiLLi) composition;
        }
        return new il1I1LIiLLi(composition);
    }

    @Override
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers,
                     LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps,
                     Map<String, LottieImageAsset> images, float imagesDpScale,
                     SparseArrayCompat<FontCharacter> characters, Map<String, Font> fonts, List<Marker> markers) {
        target.init(bounds, startFrame, endFrame, frameRate, layers, layerMap, precomps, images, imagesDpScale,
                characters, fonts, markers);
    }

    @Override
    public void addWarning(String warning) {
        target.addWarning(warning);
    }

    @Override
    public void setHasDashPattern(boolean hasDashPattern) {
        target.setHasDashPattern(hasDashPattern);
    }

    @Override
    public void incrementMatteOrMaskCount(int amount) {
        target.incrementMatteOrMaskCount(amount);
    }

    @Override
    public boolean hasDashPattern() {
        return target.hasDashPattern();
    }

    @Override
    public int getMaskAndMatteCount() {
        return target.getMaskAndMatteCount();
    }

    @Override
    public ArrayList<String> getWarnings() {
        return target.getWarnings();
    }

    @Override
    public void setPerformanceTrackingEnabled(boolean enabled) {
        target.setPerformanceTrackingEnabled(enabled);
    }

    @Override
    public PerformanceTracker getPerformanceTracker() {
        return target.getPerformanceTracker();
    }

    @Override
    public Layer layerModelForId(long id) {
        return target.layerModelForId(id);
    }

    @Override
    public Rect getBounds() {
        return target.getBounds();
    }

    @Override
    public float getDuration() {
        return target.getDuration();
    }

    @Override
    public float getStartFrame() {
        return target.getStartFrame();
    }

    @Override
    public float getEndFrame() {
        return target.getEndFrame();
    }

    @Override
    public float getFrameForProgress(float progress) {
        return target.getFrameForProgress(progress);
    }

    @Override
    public float getProgressForFrame(float frame) {
        return target.getProgressForFrame(frame);
    }

    @Override
    public float getFrameRate() {
        return target.getFrameRate();
    }

    @Override
    public List<Layer> getLayers() {
        return target.getLayers();
    }

    @Override
    public List<Layer> getPrecomps(String id) {
        return target.getPrecomps(id);
    }

    @Override
    public SparseArrayCompat<FontCharacter> getCharacters() {
        return target.getCharacters();
    }

    @Override
    public Map<String, Font> getFonts() {
        return target.getFonts();
    }

    @Override
    public List<Marker> getMarkers() {
        return target.getMarkers();
    }

    @Override
    public Marker getMarker(String markerName) {
        return target.getMarker(markerName);
    }

    @Override
    public boolean hasImages() {
        return target.hasImages();
    }

    @Override
    public Map<String, LottieImageAsset> getImages() {
        return target.getImages();
    }

    @Override
    public float getDurationFrames() {
        return target.getDurationFrames();
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
