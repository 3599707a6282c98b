/*
 * Describes a chat group that Lombok gives accessors and constructors and greenDAO persists as an
 * entity.
 */
package com.ellaria.cjds.request.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class GroupInfo{
	/**
	 * 群id
	 **/
	@Id
	private String group_id;
	/**
	 * 群名称
	 **/
	private String groupName;

	/**
	 * 群主
	 **/
	private String owner;

	/**
	 * 群类型
	 **/
	private String groupType;
	/**
	 * 创建时间
	 **/
	private Integer createTime;
}
