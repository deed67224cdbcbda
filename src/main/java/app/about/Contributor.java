/*
 * Holds one contributor shown on the about screen (name, description, icon and link) as a mutable
 * value type. Its toString, equals and hashCode all cover the same four fields, so instances with
 * equal fields compare equal and hash alike.
 */
package app.about;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class Contributor {

    public String name;
    public String description;
    public Drawable icon;
    public String url;

    public Contributor(String name, String description, Drawable icon, String url) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Contributor(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to itself short-cuts to true. Otherwise the other object must be a
        // Contributor and each field must match through Kotlin's null-safe areEqual, so two null
        // names still count as equal.
        if (this != obj) {
            if (obj instanceof Contributor) {
                Contributor contributor = (Contributor) obj;
                return Intrinsics.areEqual(this.name, contributor.name) &&
                        Intrinsics.areEqual(this.description, contributor.description) &&
                        Intrinsics.areEqual(this.icon, contributor.icon) &&
                        Intrinsics.areEqual(this.url, contributor.url);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, the running value is multiplied by 31 before the next field, and
        // int overflow wraps. Example: name "a" (hash 97) with the rest null gives 97*31*31*31 =
        // 2889727.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.icon != null ? this.icon.hashCode() : 0)) * 31;
        return result + (this.url != null ? this.url.hashCode() : 0);
    }
}
