/*
 * Holds one girl's record as eight String fields with getters and setters, and flattens it to a
 * Parcel and back. writeToParcel and createFromParcel handle the same eight fields in the same
 * order. A Parcel carries no field names, so any change to one list must be mirrored in the other
 * at the same position.
 */
package pl.velvofen.pickupher.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, as GirlParser and Firebase store them. Parcelable because girls travel
 * between the girls list and the new/edit screens as intent extras.
 */
public class Girl implements DomainModel, Parcelable {
    private String id;
    private String name;
    private String age;
    private String phoneNumber;
    private String description;
    private String chemistry;
    private String hotness;
    private String imagePath;

    public String getAge() {
        return age;
    }

    public String getChemistry() {
        return chemistry;
    }

    public String getDescription() {
        return description;
    }

    public String getHotness() {
        return hotness;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setChemistry(String chemistry) {
        this.chemistry = chemistry;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotness(String hotness) {
        this.hotness = hotness;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the trip: writeString accepts null, and readString gives null back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(phoneNumber);
        dest.writeString(description);
        dest.writeString(chemistry);
        dest.writeString(hotness);
        dest.writeString(imagePath);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a Girl, for
     * example from an intent extra.
     */
    public static final Parcelable.Creator<Girl> CREATOR = new Parcelable.Creator<Girl>() {
        @Override
        public Girl createFromParcel(Parcel in) {
            // Fields are assigned directly rather than through setters, in write order: id, name,
            // age, phoneNumber, description, chemistry, hotness, imagePath.
            Girl girl = new Girl();
            girl.id = in.readString();
            girl.name = in.readString();
            girl.age = in.readString();
            girl.phoneNumber = in.readString();
            girl.description = in.readString();
            girl.chemistry = in.readString();
            girl.hotness = in.readString();
            girl.imagePath = in.readString();
            return girl;
        }

        @Override
        public Girl[] newArray(int size) {
            // Parcel uses this when reading Girl arrays; it returns empty slots for the Parcel to
            // fill.
            return new Girl[size];
        }
    };
}
