/*
 * Holds a name, a type and an optional object string; equals and hashCode compare all three
 * fields, so two entries with equal name and type but different object values differ, and the
 * two-argument constructor leaves object null.
 */
package cn.melveno.smarthouse.adapter.msg;

import java.util.Objects;

public class ItemType {
    public String name;
    public String type;
    public String object;

    public ItemType(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public ItemType(String name, String type, String object) {
        this.name = name;
        this.type = type;
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemType itemType = (ItemType) o;
        return Objects.equals(name, itemType.name) &&
                Objects.equals(type, itemType.type) &&
                Objects.equals(object, itemType.object);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, object);
    }
}
