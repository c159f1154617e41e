/*
 * Builds a new instance of the stored class through its no-argument constructor on every create
 * call.
 */
package app.bitmap;

public final class ClassInstanceFactory implements DecoderFactory {
    public final Class clazz;

    public ClassInstanceFactory(Class class_) {
        this.clazz = class_;
    }

    @Override
    public final Object create() throws IllegalAccessException, InstantiationException {
        return this.clazz.newInstance();
    }
}
