/*
 * Holds a single image name; the no-argument constructor leaves it null until setImageName is
 * called.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Common;

public class Pojo {

    private String imageName;

    public Pojo(String imageName) {
        this.imageName = imageName;
    }

    public Pojo() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
