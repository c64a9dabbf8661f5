/*
 * Data holder for one offer entry that can travel inside an Intent or Bundle through Parcelable.
 * The setters and getters each touch a single field. The only logic is the parcel round trip:
 * writeToParcel and the Parcel constructor must handle all 28 fields in exactly the same order and
 * with matching types. CREATOR is what the Android framework uses to rebuild single instances and
 * arrays on the receiving side.
 */
package com.eltetec.offerwall.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OfferItem3 implements Parcelable {
    private int id;
    private int type;
    private String title;
    private String subtitle;
    private String imageUrl;
    private int progress;
    private String description;
    private String category;
    private String status;
    private String reward;
    /**
     * May be null. It is written with writeStringList and read back as an ArrayList, or as null
     * when null was written.
     */
    private List<String> tags;
    private String token;
    private boolean completed;
    private int point;
    private String detail;
    private int count;
    private String link;

    private String startDate;
    private String endDate;
    private int total;
    private int used;

    private boolean selected;
    private String memo;
    private String url;
    private String code;
    private int rank;
    private int score;
    private String note;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotal() {
        return total;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getCount() {
        return count;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCategory() {
        return category;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getScore() {
        return score;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getRank() {
        return rank;
    }

    public String getReward() {
        return reward;
    }

    public String getMemo() {
        return memo;
    }

    public int getUsed() {
        return used;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public int getPoint() {
        return point;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getProgress() {
        return progress;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits because every field is a
        // number, a boolean byte, a string or a string list.
        return 0;
    }

    /**
     * Reads values in the order writeToParcel wrote them. Swapping two reads of the same type
     * silently puts data in the wrong field, and swapping an int with a string misaligns every
     * value after it.
     */
    public OfferItem3(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        progress = in.readInt();
        // code is read right after progress even though it is declared much later; the write side
        // puts it in the same slot, so both lines must move together.
        code = in.readString();
        description = in.readString();
        category = in.readString();
        status = in.readString();
        reward = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        completed = in.readByte() != 0;
        point = in.readInt();
        detail = in.readString();
        count = in.readInt();
        link = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        total = in.readInt();
        used = in.readInt();
        selected = in.readByte() != 0;
        memo = in.readString();
        url = in.readString();
        // Pairs with writeStringList. A null list reads back as null, and a non-null one comes
        // back as a new ArrayList whatever List type was written.
        tags = in.createStringArrayList();
        token = in.readString();
        note = in.readString();
        score = in.readInt();
        rank = in.readInt();
    }

    /**
     * Leaves every field at its Java default (0, false or null) until the setters fill it in.
     */
    public OfferItem3() {

    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeInt(progress);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(status);
        dest.writeString(reward);
        // Stored as byte 1 or 0 to match the readByte() != 0 test in the constructor.
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeInt(point);
        dest.writeString(detail);
        dest.writeInt(count);
        dest.writeString(link);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(total);
        dest.writeInt(used);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(memo);
        dest.writeString(url);
        dest.writeStringList(tags);
        dest.writeString(token);
        dest.writeString(note);
        dest.writeInt(score);
        dest.writeInt(rank);
    }

    /**
     * The framework uses this to recreate objects. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<OfferItem3> CREATOR = new Creator<OfferItem3>() {
        @Override
        public OfferItem3 createFromParcel(Parcel in) {
            return new OfferItem3(in);
        }

        @Override
        public OfferItem3[] newArray(int size) {
            return new OfferItem3[size];
        }
    };
}
