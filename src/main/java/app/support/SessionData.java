/*
 * Holds one immutable session record: its generator, identifier, start and optional end time,
 * crash flag, app, user, OS and device details, events and generator type. Every field is public
 * and final and is set once by the constructor. equals, hashCode and toString use every field.
 * endedAt, user, os, device and events may be null, but generator, identifier and app are
 * dereferenced directly.
 */
package app.support;

public final class SessionData extends BaseSession {

    /**
     * Compared with equals and hashed with hashCode directly, so it must be non-null for either
     * method to work.
     */
    public final String generator;


    /**
     * session唯一标识
     */
    public final String identifier;

    /**
     * session创建时间
     */
    public final long startedAt;

    /**
     * session结束时间
     */
    public final Long endedAt;

    /**
     * app是否异常退出
     */
    public final boolean crashed;

    /**
     * app信息
     */
    public final AppInfo app;

    /**
     * 用户信息
     */
    public final UserInfo user;

    /**
     * 系统信息
     */
    public final OsInfo os;

    /**
     * 设备信息
     */
    public final DeviceInfo device;

    /**
     * 事件列表
     */
    public final SessionInfo events;

    /**
     * session 生成类型
     */
    public final int generatorType;

    /**
     * Stores every argument unchanged with no null checks; whether a field may be null is decided
     * only by how equals and hashCode treat it.
     */
    public SessionData(
            String generator,
            String identifier,
            long startedAt,
            Long endedAt,
            boolean crashed,
            AppInfo app,
            UserInfo user,
            OsInfo os,
            DeviceInfo device,
            SessionInfo events,
            int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public String toString() {
        // Field values go through string concatenation, so a null field prints as "null" rather
        // than failing.
        return "Session{"
                + "generator="
                + generator
                + ", identifier="
                + identifier
                + ", startedAt="
                + startedAt
                + ", endedAt="
                + endedAt
                + ", crashed="
                + crashed
                + ", app="
                + app
                + ", user="
                + user +
                ", os="
                + os
                + ", device="
                + device
                + ", events="
                + events +
                ", generatorType="
                + generatorType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseSession) {
            SessionData that = (SessionData) o;
            // Nullable fields count as equal when both are null; the primitives startedAt, crashed
            // and generatorType use ==, and the rest use each value's own equals.
            return this.generator.equals(that.generator)
                    && this.identifier.equals(that.identifier)
                    && this.startedAt == that.startedAt
                    && (this.endedAt == null
                    ? that.endedAt == null
                    : this.endedAt.equals(that.endedAt))
                    && this.crashed == that.crashed
                    && this.app.equals(that.app)
                    && (this.user == null ? that.user == null : this.user.equals(that.user))
                    && (this.os == null ? that.os == null : this.os.equals(that.os))
                    && (this.device == null ? that.device == null : this.device.equals(that.device))
                    && (this.events == null ? that.events == null : this.events.equals(that.events))
                    && this.generatorType == that.generatorType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, with 0 for a null field, so instances that are equal under equals give the
        // same result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= generator.hashCode();
        h$ *= 1000003;
        h$ ^= identifier.hashCode();
        h$ *= 1000003;
        // The long is reduced to an int by XOR-ing its high and low halves: for startedAt
        // 0x100000002 the halves 1 and 2 give 3.
        h$ ^= (int) ((startedAt >>> 32) ^ startedAt);
        h$ *= 1000003;
        h$ ^= (endedAt == null) ? 0 : endedAt.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
        h$ ^= crashed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= app.hashCode();
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (os == null) ? 0 : os.hashCode();
        h$ *= 1000003;
        h$ ^= (device == null) ? 0 : device.hashCode();
        h$ *= 1000003;
        h$ ^= (events == null) ? 0 : events.hashCode();
        h$ *= 1000003;
        h$ ^= generatorType;
        return h$;
    }
}
