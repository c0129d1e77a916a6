/*
 * Response model with a Meta block and a response holding a list of ListRole entries, each an int
 * id and a group_name string.
 */
package com.obdetro.aneesas.Modal;

import com.obdetro.aneesas.Modal.models.Meta;

import java.util.ArrayList;

public class MDUserRoles {

    public Meta meta;
    public MDRoleResponse response;

    public class MDRoleResponse {
        public ArrayList<ListRole> list;
    }

    public class ListRole {
        public int id;
        public String group_name;
    }
}
