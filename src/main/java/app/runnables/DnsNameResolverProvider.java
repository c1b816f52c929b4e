/*
 * Builds gRPC name resolvers for targets with the "dns" scheme and returns null for any other
 * scheme, so other registered providers can handle those targets. The part of the URI path after
 * its leading slash becomes the resolver's target name. Whether the code runs on Android is worked
 * out once, when the class loads, and passed to every resolver.
 */
package app.runnables;

import io.grpc.NameResolver;
import io.grpc.NameResolverProvider;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;

import app.runnables.timing.Stopwatch;
import app.support2.Preconditions;

public final class DnsNameResolverProvider extends NameResolverProvider {
    public static final boolean isAndroid;

    static {
        // the Android application class is only present when running on Android
        ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
        boolean z = false;
        try {
            // Passing false only looks the class up and does not initialize it. Any exception
            // leaves isAndroid false.
            Class.forName("android.app.Application", false, classLoader);
            z = true;
        } catch (Exception unused) {
        }
        isAndroid = z;
    }

    @Override
    public final DnsNameResolver newNameResolver(URI uri, NameResolver.Args args) {
        if (!"dns".equals(uri.getScheme())) {
            return null;
        }
        String str = uri.getPath();
        Preconditions.checkNotNull(str, "targetPath");
        Preconditions.checkArgument(str.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", str, uri);
        String substring = str.substring(1);
        Object obj = DnsNameResolver.SHARED_STATE;
        uri.getAuthority();
        // Each resolver gets its own new Stopwatch.
        return new DnsNameResolver(substring, args, GrpcUtil.SHARED_RESOURCE, new Stopwatch(), isAndroid);
    }

    @Override
    public Collection<Class<? extends SocketAddress>> getProducedSocketAddressTypes() {
        return Collections.singleton(InetSocketAddress.class);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int priority() {
        // gRPC treats 5 as the default priority, on its 0 to 10 scale.
        return 5;
    }
}
