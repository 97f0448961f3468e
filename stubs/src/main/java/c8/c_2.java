// Stand-in for Firebase's FieldDescriptor: a is the field's name.
package c8;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
