package com.squareup.wire;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Square Wire 1.x's Wire as the project calls it: {@code new Wire().parseFrom(bytes, Cls.class)}.
 * It reads the protobuf wire format into the message's Builder by reflection over {@link ProtoField}
 * and builds with defaults filled, since callers unbox scalars without null checks. Unknown fields are
 * skipped; repeated scalars are read packed or not. Its callers catch no checked exception, so a
 * malformed message throws {@link UncheckedIOException}.
 */
public final class Wire {

    /**
     * The extension classes are ignored in this stub, unlike Square Wire 1.x, which registers
     * their extensions so that parseFrom reads them into the message. Here every extension field
     * counts as an unknown tag, and read skips it.
     */
    public Wire(Class<?>... extensionClasses) {
    }

    public <M extends Message> M parseFrom(byte[] bytes, Class<M> messageClass) {
        return read(new Reader(bytes, 0, bytes.length), messageClass);
    }

    private static <M extends Message> M read(Reader in, Class<M> messageClass) {
        try {
            @SuppressWarnings("unchecked")
            Message.Builder<M> builder = (Message.Builder<M>) Class.forName(
                    messageClass.getName() + "$Builder", true, messageClass.getClassLoader())
                    .getConstructor().newInstance();
            List<Field> fields = Message.protoFields(messageClass);
            while (in.pos < in.limit) {
                int key = (int) in.readVarint();
                Field field = fieldForTag(fields, key >>> 3);
                if (field == null) {
                    in.skip(key & 7);
                    continue;
                }
                ProtoField proto = field.getAnnotation(ProtoField.class);
                Field target = builder.getClass().getField(field.getName());
                if (proto.label() != Message.Label.REPEATED) {
                    target.set(builder, readValue(in, proto.type(), field.getType()));
                    continue;
                }
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) target.get(builder);
                if (list == null) {
                    list = new ArrayList<Object>();
                    target.set(builder, list);
                }
                Class<?> itemClass = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                boolean packed = (key & 7) == 2 && proto.type() != Message.Datatype.STRING && proto.type() != Message.Datatype.MESSAGE;
                if (!packed) {
                    list.add(readValue(in, proto.type(), itemClass));
                    continue;
                }
                Reader items = in.slice();
                while (items.pos < items.limit) {
                    list.add(readValue(items, proto.type(), itemClass));
                }
            }
            return builder.build(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a Wire message: " + messageClass.getName(), e);
        }
    }

    private static Field fieldForTag(List<Field> fields, int tag) {
        for (Field field : fields) {
            if (field.getAnnotation(ProtoField.class).tag() == tag) {
                return field;
            }
        }
        return null;
    }

    private static Object readValue(Reader in, Message.Datatype type, Class<?> valueClass) {
        switch (type) {
            case INT32:
            case UINT32:
                return (int) in.readVarint();
            case INT64:
            case UINT64:
                return in.readVarint();
            case DOUBLE:
                return Double.longBitsToDouble(in.readFixed64());
            case STRING:
                Reader text = in.slice();
                return new String(text.bytes, text.pos, text.limit - text.pos, StandardCharsets.UTF_8);
            default:
                return read(in.slice(), valueClass.asSubclass(Message.class));
        }
    }

    private static final class Reader {
        final byte[] bytes;
        int pos;
        final int limit;

        Reader(byte[] bytes, int pos, int limit) {
            this.bytes = bytes;
            this.pos = pos;
            this.limit = limit;
        }

        private int next() {
            if (pos >= limit) {
                throw new UncheckedIOException(new EOFException("truncated message"));
            }
            return bytes[pos++] & 0xFF;
        }

        long readVarint() {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                value |= (long) (b & 0x7F) << shift;
                if (b < 0x80) {
                    return value;
                }
            }
            throw new UncheckedIOException(new IOException("malformed varint"));
        }

        long readFixed64() {
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value |= (long) next() << (8 * i);
            }
            return value;
        }

        /** The next length-delimited value as its own reader; this one moves past it. */
        Reader slice() {
            long length = readVarint();
            if (length < 0 || length > limit - pos) {
                throw new UncheckedIOException(new EOFException("truncated message"));
            }
            Reader part = new Reader(bytes, pos, pos + (int) length);
            pos += (int) length;
            return part;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0:
                    readVarint();
                    return;
                case 1:
                    readFixed64();
                    return;
                case 2:
                    slice();
                    return;
                case 5:
                    for (int i = 0; i < 4; i++) {
                        next();
                    }
                    return;
                default:
                    throw new UncheckedIOException(new IOException("unsupported wire type " + wireType));
            }
        }
    }
}
