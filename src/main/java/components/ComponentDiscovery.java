package components;

/**
 * Component discovery: the service whose meta-data names the component registrars.
 */
public final class ComponentDiscovery
{
    public final Class<?> discoveryService;

    public ComponentDiscovery(final Class<?> discoveryService) {
        this.discoveryService = discoveryService;
    }
}
