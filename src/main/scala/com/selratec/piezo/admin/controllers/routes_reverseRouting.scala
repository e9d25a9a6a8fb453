/*
 * Builds Play Call values (an HTTP verb plus a URL string) for the admin controllers, so templates
 * and redirects can point at routes without hard-coding paths. Every method joins the imported
 * prefix, the default prefix, a literal path and any arguments turned into path segments by
 * PathBindable or into a query string by QueryStringBindable. The classes hold no state and share
 * only the two imported prefix values, so changing those moves every URL here at once.
 */
import Routes.{ prefix => _prefix, defaultPrefix => _defaultPrefix }

import play.api.mvc.{ QueryStringBindable, PathBindable, Call }
import play.core.Router.{ queryString, dynamicString }

package com.selratec.piezo.admin.controllers {

  class ReverseApplication {

    def favicon(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "favicon.ico")
    }
  
    def index(): Call = {
      
      // Unlike every other route, index omits _defaultPrefix, so the home URL is exactly the
      // prefix.
      Call("GET", _prefix)
    }
  
  }

  class ReverseHealthCheck {

    def main(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "health")
    }
  
  }

  class ReverseTriggers {

    def putTrigger(group:String, name:String): Call = {
      // dynamicString escapes each argument as a single path segment, so a group or name
      // containing a slash still fills one segment. This URL is the same as getTrigger,
      // patchTrigger and deleteTrigger build; only the verb picks the action.
      Call("POST", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def patchTrigger(group:String, name:String): Call = {
      Call("PATCH", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def deleteTrigger(group:String, name:String): Call = {
      Call("DELETE", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def triggerGroupTypeAhead(sofar:String): Call = {
      // The typed fragment is a path segment, not a query parameter, so an empty sofar ends the
      // URL with a bare "typeahead/triggers/".
      Call("GET", _prefix + { _defaultPrefix } + "typeahead/triggers/" + implicitly[PathBindable[String]].unbind("sofar", dynamicString(sofar)))
    }
  
    def triggerJob(group:String, name:String): Call = {
      // Same trigger path plus a "/runner" suffix, sent as POST.
      Call("POST", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/runner")
    }
  
    def postTrigger(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "triggers")
    }
  
    def getEditTriggerAction(group:String, name:String): Call = {
      // Same trigger path plus an "/editor" suffix, fetched with GET.
      Call("GET", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/editor")
    }
  
    def getIndex(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "triggers")
    }
  
    def getTrigger(group:String, name:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "triggers/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    // Query parameters left at their default value are omitted from the URL
    def getNewTriggerForm(triggerType:String, jobGroup:String = "", jobName:String = "", templateGroup:Option[String] = None, templateName:Option[String] = None): Call = {
      // Each optional parameter becomes None when it equals its default, and queryString drops the
      // Nones. For example, triggerType "cron" with jobGroup "g" and the rest left at defaults
      // gives "triggers/new/cron?jobGroup=g". With every default the URL has no query string at
      // all, so an explicit empty jobGroup cannot be sent.
      Call("GET", _prefix + { _defaultPrefix } + "triggers/new/" + implicitly[PathBindable[String]].unbind("triggerType", dynamicString(triggerType)) + queryString(List(if (jobGroup == "") None else Some(implicitly[QueryStringBindable[String]].unbind("jobGroup", jobGroup)), if (jobName == "") None else Some(implicitly[QueryStringBindable[String]].unbind("jobName", jobName)), if (templateGroup == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("templateGroup", templateGroup)), if (templateName == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("templateName", templateName)))))
    }
  
  }

  class ReverseJobs {

    def getJob(group:String, name:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def getJobDetail(group:String, name:String): Call = {
      // The "data/" prefix separates this route from getJob, which has the same group and name
      // segments.
      Call("GET", _prefix + { _defaultPrefix } + "data/jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def putJob(group:String, name:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def jobGroupTypeAhead(sofar:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "typeahead/jobs/" + implicitly[PathBindable[String]].unbind("sofar", dynamicString(sofar)))
    }
  
    def postJobs(): Call = {
      
      // postJobs and getJobsDetail share the "data/jobs" path and differ only in verb.
      Call("POST", _prefix + { _defaultPrefix } + "data/jobs")
    }
  
    def postJob(): Call = {
      
      // postJob and getIndex share the "jobs" path and differ only in verb.
      Call("POST", _prefix + { _defaultPrefix } + "jobs")
    }
  
    def getIndex(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "jobs")
    }
  
    def deleteJob(group:String, name:String): Call = {
      Call("DELETE", _prefix + { _defaultPrefix } + "jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)))
    }
  
    def getJobsDetail(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "data/jobs")
    }
  
    // Query parameters left at their default value are omitted from the URL
    def getNewJobForm(templateGroup:Option[String] = None, templateName:Option[String] = None): Call = {
      
      // Calling getNewJobForm() gives just "jobs/new"; passing templateGroup Some("t") gives
      // "jobs/new?templateGroup=t".
      Call("GET", _prefix + { _defaultPrefix } + "jobs/new" + queryString(List(if (templateGroup == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("templateGroup", templateGroup)), if (templateName == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("templateName", templateName)))))
    }
  
    def jobNameTypeAhead(group:String, sofar:String): Call = {
      // Takes two segments under "typeahead/jobs/", where jobGroupTypeAhead takes one, so the two
      // routes differ by segment count.
      Call("GET", _prefix + { _defaultPrefix } + "typeahead/jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("sofar", dynamicString(sofar)))
    }
  
    def getEditJobAction(group:String, name:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "jobs/" + implicitly[PathBindable[String]].unbind("group", dynamicString(group)) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + "/editor")
    }
  
  }


}
