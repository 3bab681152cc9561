/*
 * Supplies schema info for message classes that extend LiteMessage, through a shared INSTANCE.
 * isSupported performs the same assignability check that messageInfoFor applies first. For a
 * supported class, the info comes from its default instance, and any failure there is rethrown as
 * a RuntimeException naming the class. An unsupported class gets an IllegalArgumentException
 * instead.
 */
package app.data;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                Class<? extends LiteMessage> asSubclass = cls.asSubclass(LiteMessage.class);
                return (MessageSchemaInfo) LiteMessage.defaultInstanceFor(asSubclass).invokeMethod(3, null, null);
            } catch (Exception e10) {
                String name = cls.getName();
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e10);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }
}
