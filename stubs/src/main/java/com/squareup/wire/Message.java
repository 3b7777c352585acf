package com.squareup.wire;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Square Wire 1.x's Message in the form the tbclient messages are written for: builders
 * with public fields and {@code build(boolean withDefaults)}. It writes the protobuf wire format by
 * reflection over the {@link ProtoField} fields; {@link Wire} reads it back.
 */
public abstract class Message {

    public enum Datatype {
        INT32, INT64, UINT32, UINT64, DOUBLE, STRING, MESSAGE
    }

    public enum Label {
        OPTIONAL, REPEATED
    }

    protected Message(Builder<? extends Message> builder) {
    }

    /** A mutable copy for a builder; null stays null. */
    protected static <T> List<T> copyOf(List<T> source) {
        return source == null ? null : new ArrayList<T>(source);
    }

    /** An unmodifiable copy for a message; null stays null. */
    protected static <T> List<T> immutableCopyOf(List<T> source) {
        return source == null ? null : Collections.unmodifiableList(new ArrayList<T>(source));
    }

    /** The message in protobuf wire format: set fields in tag order, repeated ones one entry each. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Field field : protoFields(getClass())) {
                ProtoField proto = field.getAnnotation(ProtoField.class);
                Object value = field.get(this);
                if (value == null) {
                    continue;
                }
                if (proto.label() == Label.REPEATED) {
                    for (Object item : (List<?>) value) {
                        writeValue(out, proto.tag(), proto.type(), item);
                    }
                } else {
                    writeValue(out, proto.tag(), proto.type(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void writeValue(ByteArrayOutputStream out, int tag, Datatype type, Object value) {
        switch (type) {
            case DOUBLE:
                writeVarint(out, tag << 3 | 1);
                long bits = Double.doubleToLongBits((Double) value);
                for (int i = 0; i < 8; i++) {
                    out.write((int) (bits >>> (8 * i)));
                }
                return;
            case STRING:
            case MESSAGE:
                byte[] bytes = type == Datatype.STRING
                        ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((Message) value).toByteArray();
                writeVarint(out, tag << 3 | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
                return;
            default:
                writeVarint(out, tag << 3);
                // int32 keeps its sign (ten bytes when negative); uint32 is the unsigned 32-bit value.
                writeVarint(out, type == Datatype.UINT32 ? ((Integer) value) & 0xFFFFFFFFL : ((Number) value).longValue());
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** The class's {@link ProtoField} fields in tag order. */
    static List<Field> protoFields(Class<?> messageClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : messageClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(ProtoField.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(ProtoField.class).tag()));
        return fields;
    }

    public abstract static class Builder<T extends Message> {
        public Builder() {
        }

        public Builder(Message message) {
        }

        /** With defaults, unset scalars take the message's DEFAULT_* values and unset lists the empty list. */
        public abstract T build(boolean withDefaults);
    }
}
