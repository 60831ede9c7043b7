package net.minecraft;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft's PacketByteBuf over a netty ByteBuf. */
public class class_2540 {
    public final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_52964(boolean value) {
        buf.writeBoolean(value);
        return this;
    }
}
