/*
 * An immutable value holding an Address, a Proxy and a resolved socket address. All three must be
 * non-null, and equality and hashing use all three, so routes can serve as map keys or set
 * members.
 */
package net.jalvovia;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route
{

    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address1, Proxy proxy1, InetSocketAddress inetsocketaddress)
    {
        if(address1 == null)
            throw new NullPointerException("address == null");
        if(proxy1 == null)
            throw new NullPointerException("proxy == null");
        if(inetsocketaddress == null)
        {
            throw new NullPointerException("inetSocketAddress == null");
        } else
        {
            address = address1;
            proxy = proxy1;
            socketAddress = inetsocketaddress;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = false;
        if(obj instanceof Route)
        {
            Route route = (Route)obj;
            if(address.equals(route.address) && proxy.equals(route.proxy) && socketAddress.equals(route.socketAddress))
                flag = true;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // 17 * 31 = 527 seeds the hash, then each field is mixed in with a factor of 31: 31 * (31
        // * (527 + a) + p) + s.
        return 31 * (31 * (17 * 31 + address.hashCode()) + proxy.hashCode()) + socketAddress.hashCode();
    }
}
