/*
 * Grades how closely a list of weights matches stored reference values, and how steep one angle in
 * the shared model is. Each updateWeights call normalises the weights against the reference index,
 * sets level and multiplier from the summed deviation, and writes angleGrade into the model. Until
 * the first call, level is E, multiplier is 0 and weightedValues is empty.
 */
package app.model;

import facescore.callbacks.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PoseStabilityTracker implements Serializable {
    public final FaceLineModel metrics;
    public final int referenceIndex;
    public final List referenceValues;
    public RankType level;
    public float multiplier;
    public List weights;
    public final ArrayList<Float> weightedValues;

    public PoseStabilityTracker(FaceLineModel faceLineModel, int i, List list) {
        this.metrics = faceLineModel;
        this.referenceIndex = i;
        this.referenceValues = list;
        this.level = RankType.E;
        this.weights = Lists.DEFAULT;
        this.weightedValues = new ArrayList<>();
    }

    /**
     * Example: referenceValues [1, 0.5, 0.8], referenceIndex 0 and weights [2, 1.2, 1.4] give
     * weightedValues [1, 0.6, 0.7]; the deviation is 0.2 and the reference sum 2.3, so 2.1 is at
     * least 0.9 × 2.3 = 2.07 and the level is S with multiplier 2.5.
     */
    public final void updateWeights(List list) {
        this.weights = list;
        this.weightedValues.clear();
        int i = 0;
        float f = 0.0f;
        int i2 = 0;
        for (Object next : list) {
            float floatValue = ((Number) next).floatValue();
            if (i2 == this.referenceIndex) {
                this.weightedValues.add(Float.valueOf(1.0f));
            } else {
                float floatValue2 = floatValue / ((Number) list.get(this.referenceIndex)).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                this.weightedValues.add(Float.valueOf(floatValue2));
            }
            i2++;
        }
        float f2 = 0.0f;
        for (Object next2 : this.weightedValues) {
            // referenceValues is indexed by position, so it needs at least as many entries as the
            // weights list.
            f2 += Math.abs(((Number) this.referenceValues.get(i)).floatValue() - ((Number) next2).floatValue());
            i++;
        }
        for (Number floatValue3 : (List<Number>) this.referenceValues) {
            f += floatValue3.floatValue();
        }
        // An empty weights list leaves the deviation at 0, so any non-negative reference sum ranks
        // S.
        double d2 = f - f2;
        double d3 = (double) f;
        if (d2 >= d3 * 0.9d) {
            this.level = RankType.S;
            this.multiplier = 2.5f;
        } else if (d2 >= d3 * 0.85d) {
            this.level = RankType.A;
            this.multiplier = 1.5f;
        } else if (d2 >= d3 * 0.75d) {
            this.level = RankType.B;
            this.multiplier = 1.25f;
        } else if (d2 >= d3 * 0.65d) {
            this.level = RankType.C;
            this.multiplier = 1.0f;
        } else if (d2 >= d3 * 0.5d) {
            this.level = RankType.D;
            this.multiplier = 0.5f;
        } else {
            this.multiplier = 0.0f;
            this.level = RankType.E;
        }
        FaceLineModel faceLineModel = this.metrics;
        double d4 = (double) faceLineModel.chestLength;
        double d5 = (double) faceLineModel.topMargin;
        double d6 = (double) faceLineModel.shoulderLength;
        // Angle in degrees of the vector (shoulderLength − chestLength, rise − topMargin); for
        // example 40 and 100 give about 68.2°, which is grade 4.
        double atan2 = (Math.atan2((double) faceLineModel.rise - d5, d6 - d4) * 180.0d) / 3.141592653589793d;
        if (atan2 >= 71.0d) {
            faceLineModel.angleGrade = 5;
        } else if (atan2 >= 66.0d) {
            faceLineModel.angleGrade = 4;
        } else if (atan2 >= 56.0d) {
            faceLineModel.angleGrade = 3;
        } else if (atan2 >= 50.0d) {
            faceLineModel.angleGrade = 2;
        } else {
            faceLineModel.angleGrade = 1;
        }
    }
}
