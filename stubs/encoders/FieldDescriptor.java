// Stand-in for com.google.firebase.encoders.FieldDescriptor (shrunk name encoders.FieldDescriptor): a named field.
package encoders;

public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
