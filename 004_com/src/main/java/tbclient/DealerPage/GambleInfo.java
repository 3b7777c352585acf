/*
 * Wire protobuf message for DealerPage with seven scalar fields: the strings dealer_name (tag 1)
 * and gid (tag 3), and the int64 values dealer_score, start_time, end_time, dealer and
 * current_time (tags 2, 4, 5, 6 and 7). The private constructor copies the Builder fields into
 * final fields. With build(true), every null is swapped for a default, so a consumer then sees no
 * nulls. With build(false), absent fields remain null.
 */
package tbclient.DealerPage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GambleInfo extends Message
{
  public static final Long DEFAULT_CURRENT_TIME;
  public static final Long DEFAULT_DEALER;
  public static final String DEFAULT_DEALER_NAME = "";
  public static final Long DEFAULT_DEALER_SCORE;
  public static final Long DEFAULT_END_TIME;
  public static final String DEFAULT_GID = "";
  public static final Long DEFAULT_START_TIME;
  @ProtoField(tag=7, type=Message.Datatype.INT64)
  public final Long current_time;
  @ProtoField(tag=6, type=Message.Datatype.INT64)
  public final Long dealer;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String dealer_name;
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long dealer_score;
  @ProtoField(tag=5, type=Message.Datatype.INT64)
  public final Long end_time;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String gid;
  @ProtoField(tag=4, type=Message.Datatype.INT64)
  public final Long start_time;
  
  /**
   * All five Long defaults are 0L and are set here once when the class loads; the two string
   * defaults are initialized inline.
   */
  static
  {
    DEFAULT_DEALER_SCORE = Long.valueOf(0L);
    DEFAULT_START_TIME = Long.valueOf(0L);
    DEFAULT_END_TIME = Long.valueOf(0L);
    DEFAULT_DEALER = Long.valueOf(0L);
    DEFAULT_CURRENT_TIME = Long.valueOf(0L);
  }
  
  private GambleInfo(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      // The string defaults repeat the same literal as DEFAULT_DEALER_NAME and DEFAULT_GID instead
      // of referring to those constants, so changing a constant would not change what is filled in
      // here.
      if (builder.dealer_name == null) {
        this.dealer_name = "";
      } else {
        this.dealer_name = builder.dealer_name;
      }
      if (builder.dealer_score == null) {
        this.dealer_score = DEFAULT_DEALER_SCORE;
      } else {
        this.dealer_score = builder.dealer_score;
      }
      if (builder.gid == null) {
        this.gid = "";
      } else {
        this.gid = builder.gid;
      }
      // The times are defaulted independently: a builder with a start_time of 100 and no end_time
      // yields a start_time of 100 and an end_time of 0, and nothing here checks that end_time
      // follows start_time.
      if (builder.start_time == null) {
        this.start_time = DEFAULT_START_TIME;
      } else {
        this.start_time = builder.start_time;
      }
      if (builder.end_time == null) {
        this.end_time = DEFAULT_END_TIME;
      } else {
        this.end_time = builder.end_time;
      }
      if (builder.dealer == null) {
        this.dealer = DEFAULT_DEALER;
      } else {
        this.dealer = builder.dealer;
      }
      if (builder.current_time == null) {
        this.current_time = DEFAULT_CURRENT_TIME;
      } else {
        this.current_time = builder.current_time;
      }
      return;
    }
    // Without defaults, all seven values are copied straight across, nulls included.
    this.dealer_name = builder.dealer_name;
    this.dealer_score = builder.dealer_score;
    this.gid = builder.gid;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.dealer = builder.dealer;
    this.current_time = builder.current_time;
  }
  
  public static final class Builder
    extends Message.Builder<GambleInfo>
  {
    public Long current_time;
    public Long dealer;
    public String dealer_name;
    public Long dealer_score;
    public Long end_time;
    public String gid;
    public Long start_time;
    
    public Builder() {}
    
    /**
     * The copy constructor runs super(message) first and then takes each field from the source; a
     * null source leaves all seven fields null.
     */
    public Builder(GambleInfo message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.dealer_name = message.dealer_name;
      this.dealer_score = message.dealer_score;
      this.gid = message.gid;
      this.start_time = message.start_time;
      this.end_time = message.end_time;
      this.dealer = message.dealer;
      this.current_time = message.current_time;
    }
    
    public GambleInfo build(boolean withDefaults)
    {
      return new GambleInfo(this, withDefaults);
    }
  }
}
