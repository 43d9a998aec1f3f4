/*
 * Holds a rectangle as int left, top, width and height, together with its own id and an ownerId
 * that points to another record. toString prints only the four geometry fields.
 */
package app.data;

public class LocationBean {
      private Long locationId;
      /**
       * Right and bottom edges are not stored and have to be worked out: left 10 with width 30
       * gives a right edge of 40.
       */
      private int left;
      private int top;
      private int width;
      private int height;
      /**
       * Boxed like locationId, so both stay null when the empty constructor is used. Code that
       * unboxes them needs a null check.
       */
      private Long ownerId;

    public LocationBean(Long locationId, int left, int top, int width, int height, Long ownerId) {
        this.locationId = locationId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.ownerId = ownerId;
    }

    public LocationBean() {
    }

    @Override
    public String toString() {
        // Both ids are left out, so two boxes with the same geometry print identically.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getWidth() {
        return this.width;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public Long getLocationId() {
        return this.locationId;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

}
