/*
 * Carries the gamble-result request payload: a gid string (tag 1), an INT64 dealer (tag 2) and the
 * CommonReq (tag 3). The fields are declared out of tag order, but encoding follows the
 * @ProtoField tags, not declaration order.
 */
package tbclient.GetGambleResult;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  public static final Long DEFAULT_DEALER = Long.valueOf(0L);
  public static final String DEFAULT_GID = "";
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long dealer;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String gid;
  @ProtoField(tag=3)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean applyDefaults)
  {
    super(builder);
    // With defaults on, each scalar is filled on its own: for example, gid "42" with dealer unset
    // builds gid "42" and dealer 0 (DEFAULT_DEALER), while common keeps whatever reference was
    // set, null included.
    if (applyDefaults)
    {
      if (builder.gid == null) {
        this.gid = DEFAULT_GID;
      } else {
        this.gid = builder.gid;
      }
      if (builder.dealer == null) {
        this.dealer = DEFAULT_DEALER;
      } else {
        this.dealer = builder.dealer;
      }
      this.common = builder.common;
      return;
    }
    this.gid = builder.gid;
    this.dealer = builder.dealer;
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    public Long dealer;
    public String gid;
    
    public Builder() {}
    
    public Builder(DataReq dataReq)
    {
      super(dataReq);
      if (dataReq == null) {
        return;
      }
      this.gid = dataReq.gid;
      this.dealer = dataReq.dealer;
      this.common = dataReq.common;
    }
    
    public DataReq build(boolean applyDefaults)
    {
      return new DataReq(this, applyDefaults);
    }
  }
}
