package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A package download as the download broadcasts carry it: the package name, the page's JS progress callback
 * and the progress (0-100).
 */
public class PkgDownloadInfo implements Parcelable {

    public String pkName;
    public String pgCallback;
    public int progress;

    public PkgDownloadInfo() {
    }

    protected PkgDownloadInfo(Parcel in) {
        pkName = in.readString();
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PkgDownloadInfo> CREATOR = new Creator<PkgDownloadInfo>() {
        @Override
        public PkgDownloadInfo createFromParcel(Parcel in) {
            return new PkgDownloadInfo(in);
        }

        @Override
        public PkgDownloadInfo[] newArray(int size) {
            return new PkgDownloadInfo[size];
        }
    };
}
