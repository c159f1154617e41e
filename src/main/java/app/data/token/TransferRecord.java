/*
 * Holds one media record as a Parcelable value: the constructor rejects null strings, stores each
 * argument and copies twelve of them again into a second set of alias fields. equals, hashCode and
 * writeToParcel all work over the same nineteen values in the same order, taking the duration and
 * favourite slots from durationMillis and isFavorite rather than totalSize and isLongVideo, while
 * toString reports totalSize and isLongVideo instead. Because the alias copies are taken once,
 * reassigning a mutable field later leaves its alias unchanged, so which field of a pair a caller
 * updates decides what equality, hashing and the parcel see.
 */
package app.data.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class TransferRecord implements Parcelable {
    /**
     * Parcelable requires this static CREATOR; whatever it builds has to read the nineteen values
     * in exactly the order writeToParcel writes them, or each later value would be read from the
     * wrong slot.
     */
    public static final Creator<TransferRecord> CREATOR = new androidx.activity.result.a_2(14);
    /**
     * Final fields are fixed once the constructor runs; the non-final ones (channelName,
     * totalSize, channelUri, createTime, fileNameWithExtension, filePath, format, id,
     * lastModifiedTime, isLongVideo) can be reassigned, and no alias copy below follows such a
     * change.
     */
    public final String author;
    public final String albumArtUri;
    public String channelName;
    /**
     * Read only by toString; equals, hashCode and the parcel use its copy durationMillis instead.
     */
    public long totalSize;
    public final String language;
    public String channelUri;
    public final long height;
    public long createTime;
    public final String description;
    public final long width;
    public final String uri;
    public String fileNameWithExtension;
    public String filePath;
    public final String license;
    public String format;
    public long id;
    public long lastModifiedTime;
    public final long viewCount;
    /**
     * Read only by toString; equals, hashCode and the parcel use its copy isFavorite instead.
     */
    public boolean isLongVideo;

    // The same record under the names its DAO (TokenEntityInsertAdapter's columns) and the history and
    // collection screens use: set from the constructor; the screens update these, so the parcel, equals and
    // hashCode read the favourite flag and the viewed time (isFavorite, durationMillis) from here.
    public long rowId;
    /**
     * Apart from durationMillis and isFavorite, none of these aliases, nor sourceText, takes part
     * in equals, hashCode or the parcel, so changing them never changes equality or what crosses a
     * parcel.
     */
    public String name;
    public String path;
    public String thumbnailUri;
    public String mimeType;
    public String album;
    public String genre;
    public long dateAdded;
    public long dateModified;
    public long durationMillis;
    public boolean isFavorite;
    public long sizeBytes;
    /** The record's source text (the same as name). */
    public String sourceText;

    /**
     * Every String parameter goes through checkNotNullParameter, which throws on null before any
     * field is set, so a freshly built record holds no null string; hashCode relies on that, since
     * it calls hashCode() on each string directly.
     */
    public TransferRecord(long id, String fileNameWithExtension, String filePath, String uri, String albumArtUri, String format, String channelName, String channelUri, long createTime, long lastModifiedTime, long totalSize, boolean isLongVideo, long width, long height, long viewCount, String author, String description, String language, String license) {
        Intrinsics.checkNotNullParameter(fileNameWithExtension, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(filePath, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(albumArtUri, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(channelName, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(channelUri, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(author, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(license, StringDecoder.decode("", ""));
        this.id = id;
        this.fileNameWithExtension = fileNameWithExtension;
        this.filePath = filePath;
        this.uri = uri;
        this.albumArtUri = albumArtUri;
        this.format = format;
        this.channelName = channelName;
        this.channelUri = channelUri;
        this.createTime = createTime;
        this.lastModifiedTime = lastModifiedTime;
        this.totalSize = totalSize;
        this.isLongVideo = isLongVideo;
        this.width = width;
        this.height = height;
        this.viewCount = viewCount;
        this.author = author;
        this.description = description;
        this.language = language;
        this.license = license;
        // The aliases are plain copies of the same arguments: rowId from id, durationMillis from
        // totalSize, isFavorite from isLongVideo, sizeBytes from viewCount, and both name and
        // sourceText from fileNameWithExtension. Setting totalSize to 5000 afterwards, for
        // example, leaves durationMillis at its constructed value.
        this.rowId = id;
        this.name = fileNameWithExtension;
        this.path = filePath;
        this.thumbnailUri = albumArtUri;
        this.mimeType = format;
        this.album = channelName;
        this.genre = channelUri;
        this.dateAdded = createTime;
        this.dateModified = lastModifiedTime;
        this.durationMillis = totalSize;
        this.isFavorite = isLongVideo;
        this.sizeBytes = viewCount;
        this.sourceText = fileNameWithExtension;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field is a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    /**
     * Compares the nineteen parcelled values in writeToParcel's order and returns false at the
     * first mismatch; strings go through Intrinsics.areEqual, which treats two nulls as equal, so
     * a null later assigned to a mutable string field does not throw here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferRecord)) {
            return false;
        }
        TransferRecord transferRecord = (TransferRecord) obj;
        if (this.id != transferRecord.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileNameWithExtension, transferRecord.fileNameWithExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, transferRecord.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, transferRecord.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtUri, transferRecord.albumArtUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, transferRecord.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, transferRecord.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUri, transferRecord.channelUri)) {
            return false;
        }
        if (this.createTime != transferRecord.createTime) {
            return false;
        }
        if (this.lastModifiedTime != transferRecord.lastModifiedTime) {
            return false;
        }
        // These two checks read durationMillis and isFavorite, not totalSize and isLongVideo, so
        // two records that differ only in totalSize compare equal.
        if (this.durationMillis != transferRecord.durationMillis) {
            return false;
        }
        if (this.isFavorite != transferRecord.isFavorite) {
            return false;
        }
        if (this.width != transferRecord.width) {
            return false;
        }
        if (this.height != transferRecord.height) {
            return false;
        }
        if (this.viewCount != transferRecord.viewCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, transferRecord.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, transferRecord.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, transferRecord.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, transferRecord.license)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same nineteen fields equals compares into a running total with the usual
     * multiply-by-31 step, so records that are equal hash alike. Strings are hashed directly,
     * which throws if a mutable string field has been set to null.
     */
    @Override
    public final int hashCode() {
        // Each long is reduced to an int by XOR-ing its high and low halves: for id = 4294967301
        // (2^32 + 5), j >>> 32 is 1, j ^ 1 is 2^32 + 4, and the cast keeps 4.
        long j = this.id;
        int hashCode = (this.fileNameWithExtension.hashCode() + ((int) (j ^ (j >>> 32))) * 31) * 31;
        int hashCode2 = (this.filePath.hashCode() + hashCode) * 31;
        int hashCode3 = (this.uri.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.albumArtUri.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.format.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.channelName.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.channelUri.hashCode() + hashCode6) * 31;
        long j2 = this.createTime;
        long j3 = this.lastModifiedTime;
        long j4 = this.durationMillis;
        // The flag adds 1 when true and 0 when false; the conditional below passes that value
        // through unchanged.
        int z = this.isFavorite ? 1 : 0;
        int i2 = ((((hashCode7 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) (j3 ^ (j3 >>> 32))) * 31
                + (int) (j4 ^ (j4 >>> 32))) * 31 + (z != 0 ? 1 : z)) * 31;
        long j5 = this.width;
        long j6 = this.height;
        long j7 = this.viewCount;
        int i3 = (this.author.hashCode() + (((i2 + (int) (j5 ^ (j5 >>> 32))) * 31 + (int) (j6 ^ (j6 >>> 32))) * 31
                + (int) (j7 ^ (j7 >>> 32))) * 31) * 31;
        int i4 = (this.description.hashCode() + i3) * 31;
        int i5 = (this.language.hashCode() + i4) * 31;
        return this.license.hashCode() + i5;
    }

    /**
     * Lists the fields in constructor order, each after a decoded label, and closes with ")";
     * unlike equals it prints totalSize and isLongVideo, so once an alias pair diverges the
     * printed values differ from the compared ones.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder(StringDecoder.decode("", ""));
        m.append(this.id);
        m.append(StringDecoder.decode("", ""));
        m.append(this.fileNameWithExtension);
        m.append(StringDecoder.decode("", ""));
        m.append(this.filePath);
        m.append(StringDecoder.decode("", ""));
        m.append(this.uri);
        m.append(StringDecoder.decode("", ""));
        m.append(this.albumArtUri);
        m.append(StringDecoder.decode("", ""));
        m.append(this.format);
        m.append(StringDecoder.decode("", ""));
        m.append(this.channelName);
        m.append(StringDecoder.decode("", ""));
        m.append(this.channelUri);
        m.append(StringDecoder.decode("", ""));
        m.append(this.createTime);
        m.append(StringDecoder.decode("", ""));
        m.append(this.lastModifiedTime);
        m.append(StringDecoder.decode("", ""));
        m.append(this.totalSize);
        m.append(StringDecoder.decode("", ""));
        m.append(this.isLongVideo);
        m.append(StringDecoder.decode("", ""));
        m.append(this.width);
        m.append(StringDecoder.decode("", ""));
        m.append(this.height);
        m.append(StringDecoder.decode("", ""));
        m.append(this.viewCount);
        m.append(StringDecoder.decode("", ""));
        m.append(this.author);
        m.append(StringDecoder.decode("", ""));
        m.append(this.description);
        m.append(StringDecoder.decode("", ""));
        m.append(this.language);
        m.append(StringDecoder.decode("", ""));
        m.append(this.license);
        m.append(")");
        return m.toString();
    }

    /**
     * Writes nineteen values in a fixed order that CREATOR has to mirror, with the boolean sent as
     * an int, 1 or 0. Only the primary fields plus durationMillis and isFavorite are written, so
     * the other aliases and sourceText are not carried across a parcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
        parcel.writeLong(this.id);
        parcel.writeString(this.fileNameWithExtension);
        parcel.writeString(this.filePath);
        parcel.writeString(this.uri);
        parcel.writeString(this.albumArtUri);
        parcel.writeString(this.format);
        parcel.writeString(this.channelName);
        parcel.writeString(this.channelUri);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.lastModifiedTime);
        parcel.writeLong(this.durationMillis);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeLong(this.width);
        parcel.writeLong(this.height);
        parcel.writeLong(this.viewCount);
        parcel.writeString(this.author);
        parcel.writeString(this.description);
        parcel.writeString(this.language);
        parcel.writeString(this.license);
    }
}
