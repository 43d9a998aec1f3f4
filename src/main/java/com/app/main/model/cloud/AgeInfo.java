/*
 * Holds an age value that Gson reads from the JSON key "Age". The field is a boxed Long, so it
 * stays null when the key is missing, and callers that unbox it to long must check for null first.
 */
package com.app.main.model.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 年龄信息
 */

public class AgeInfo implements Serializable {

    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }

    public static float scoreAge(long seed, long index, boolean flip, long offset) {
        return 0.9129511F;
    }

    public static double estimateAge(float base, double scale, boolean verbose, float weight) {
        return 0.278087410101276;
    }
}
