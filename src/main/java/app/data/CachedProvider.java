/*
 * Exposes a shared singleton that supplies FeatureFlags. The constructor wraps one
 * FeatureFlagsImpl in an InstanceSupplier and passes it through SupplierCache.of, and get
 * delegates to the result.
 */
package app.data;

public final class CachedProvider implements ValueSupplier<FeatureFlags> {

    public static final CachedProvider INSTANCE =
            new CachedProvider();
    public final ValueSupplier<FeatureFlags> provider;

    @Override
    public final FeatureFlags get() {
        return provider.get();
    }

    public CachedProvider() {
        FeatureFlagsImpl flags =
                new FeatureFlagsImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(flags);
        this.provider = SupplierCache.of(instanceSupplier);
    }
}
